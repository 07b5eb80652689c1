/*
 * Function from an Integer index to an anchor of a drawing. Kinds 0, 1 and 4 get the one-cell,
 * two-cell or absolute anchor at that index. Kinds 2, 3 and any other value insert a new two-cell,
 * one-cell or absolute anchor there and return it.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

import java.util.function.Function;

public final class DrawingAnchorGetter implements Function {
    public final CTDrawingImpl drawing;
    public final int kind;

    public DrawingAnchorGetter(final @NonNull CTDrawingImpl drawing,
                               final int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final Object apply(final Object object) {
        final Integer index = (Integer) object;
        // Kind 0 here means one-cell, unlike DrawingAnchorCounter, where 0 counts two-cell
        // anchors.
        return switch (this.kind) {
            case 0 -> this.drawing.getOneCellAnchorArray(index);
            case 1 -> this.drawing.getTwoCellAnchorArray(index);
            case 2 -> this.drawing.insertNewTwoCellAnchor(index);
            case 3 -> this.drawing.insertNewOneCellAnchor(index);
            case 4 -> this.drawing.getAbsoluteAnchorArray(index);
            default -> this.drawing.insertNewAbsoluteAnchor(index);
        };
    }
}
