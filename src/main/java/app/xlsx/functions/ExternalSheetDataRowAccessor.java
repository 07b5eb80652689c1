/*
 * Exposes the rows of an external sheet-data bean through one Function: index 0 fetches the row at
 * the given position, and every other index inserts a fresh row at that position and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetDataRowAccessor implements Function<Object, Object> {
    public final CTExternalSheetDataImpl target;
    public final int index;

    public ExternalSheetDataRowAccessor(final CTExternalSheetDataImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getRowArray((int) i);
            default -> target.insertNewRow((int) i);
        };
    }
}
