/*
 * Exposes the rows of a worksheet sheet-data bean through a Function keyed by position: index 0
 * returns the existing row at that position, and any other index inserts a new row there and
 * returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataRowAccessor implements Function<Object, Object> {
    public final CTSheetDataImpl target;
    public final int index;

    public SheetDataRowAccessor(final CTSheetDataImpl target, final int index) {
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
