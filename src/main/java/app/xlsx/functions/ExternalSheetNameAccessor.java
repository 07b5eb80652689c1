/*
 * Lets callers reach an external sheet-names bean by position through a Function: index 0 returns
 * the sheet name stored at that position, and any other index inserts a new sheet name there and
 * returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNameAccessor implements Function<Object, Object> {
    public final CTExternalSheetNamesImpl target;
    public final int index;

    public ExternalSheetNameAccessor(final CTExternalSheetNamesImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getSheetNameArray((int) i);
            default -> target.insertNewSheetName((int) i);
        };
    }
}
