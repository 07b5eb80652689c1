/*
 * Deletes the entry at a given position from a sheet view: index 0 removes an ordinary selection
 * and any other index removes a pivot selection, the same 0-or-other split that
 * SheetViewSelectionCounter uses.
 */
package app.xlsx.functions;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer<Object> {
    public final CTSheetViewImpl target;
    public final int index;

    public SheetViewSelectionRemover(final CTSheetViewImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(final Object i) {
        switch (index) {
            case 0 -> target.removeSelection((int) i);
            default -> target.removePivotSelection((int) i);
        }
    }
}
