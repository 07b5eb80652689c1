/*
 * Reads or inserts the selection entries of a sheet view by position through one Function: indices
 * 0 and 1 get and insert ordinary selections, 2 reads a pivot selection, and any other index
 * inserts one. The position argument must be an Integer.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionAccessor implements Function<Object, Object> {
    public final CTSheetViewImpl target;
    public final int index;

    public SheetViewSelectionAccessor(final CTSheetViewImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getSelectionArray((int) i);
            case 1 -> target.insertNewSelection((int) i);
            case 2 -> target.getPivotSelectionArray((int) i);
            default -> target.insertNewPivotSelection((int) i);
        };
    }
}
