/*
 * Maps a position to a fill in a fills bean: index 0 reads the fill already at that position,
 * while any other index inserts a new fill there and hands it back.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillArrayAccessor implements Function<Object, Object> {
    public final CTFillsImpl target;
    public final int index;

    public FillArrayAccessor(final CTFillsImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            case 0 -> target.getFillArray((int) i);
            default -> target.insertNewFill((int) i);
        };
    }
}
