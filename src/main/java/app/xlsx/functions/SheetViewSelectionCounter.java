/*
 * Reports how many ordinary selections (index 0) or pivot selections (any other index) a sheet
 * view holds, returning the int count boxed as an Integer, so callers know valid positions run
 * from 0 to that count minus one.
 */
package app.xlsx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionCounter implements Supplier<Object> {
    public final CTSheetViewImpl target;
    public final int index;

    public SheetViewSelectionCounter(final CTSheetViewImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> target.sizeOfSelectionArray();
            default -> target.sizeOfPivotSelectionArray();
        };
    }
}
