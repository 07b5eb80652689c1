/*
 * Consumer that removes the anchor at an Integer index from a drawing, chosen by kind: 0 two-cell,
 * 1 one-cell and any other value absolute, the same numbering DrawingAnchorCounter uses.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

import java.util.function.Consumer;

public final class DrawingAnchorRemover implements Consumer {
    public final CTDrawingImpl drawing;
    public final int kind;

    public DrawingAnchorRemover(final @NonNull CTDrawingImpl drawing,
                                final int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final void accept(final Object object) {
        switch(this.kind) {
            // The argument is cast to Integer and unboxed, so null or another type throws before
            // anything is removed.
            case 0 -> this.drawing.removeTwoCellAnchor((Integer) object);
            case 1 -> this.drawing.removeOneCellAnchor((Integer) object);
            default -> this.drawing.removeAbsoluteAnchor((Integer) object);
        }
    }

}
