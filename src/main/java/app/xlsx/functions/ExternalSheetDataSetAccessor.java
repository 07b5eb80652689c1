/*
 * Gives positional access to the sheet-data entries of an external sheet-data set: index 0 returns
 * the entry at the passed position, and any other index inserts a new entry there and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetAccessor implements Function<Object, Object> {
    public final CTExternalSheetDataSetImpl target;
    public final int index;

    public ExternalSheetDataSetAccessor(final CTExternalSheetDataSetImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getSheetDataArray((int) i);
            default -> target.insertNewSheetData((int) i);
        };
    }
}
