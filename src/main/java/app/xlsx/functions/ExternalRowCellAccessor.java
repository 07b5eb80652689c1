/*
 * Wraps an external row bean as a Function over cell positions: index 0 returns the cell at that
 * position, and any other index inserts a new cell there and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowCellAccessor implements Function<Object, Object> {
    public final CTExternalRowImpl target;
    public final int index;

    public ExternalRowCellAccessor(final CTExternalRowImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getCellArray((int) i);
            // Negative index values also land in this branch.
            default -> target.insertNewCell((int) i);
        };
    }
}
