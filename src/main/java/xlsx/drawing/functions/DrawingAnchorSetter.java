/*
 * BiConsumer that replaces the anchor at an Integer index in a drawing with a given anchor object.
 * Kind 0 uses two-cell anchors, 1 one-cell and any other value absolute, matching
 * DrawingAnchorCounter and DrawingAnchorRemover.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

import java.util.function.BiConsumer;

public final class DrawingAnchorSetter implements BiConsumer {
    public final CTDrawingImpl drawing;
    public final int kind;

    public DrawingAnchorSetter(final @NonNull CTDrawingImpl drawing,
                               final int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final void accept(final Object o1, final Object o2) {
        final Integer index = (Integer) o1;
        // The second argument is cast to the anchor type that the kind selects, so a mismatched
        // object, such as a CTOneCellAnchor with kind 0, throws ClassCastException before anything
        // is set.
        switch (this.kind) {
            case 0 -> this.drawing.setTwoCellAnchorArray(index, (CTTwoCellAnchor) o2);
            case 1 -> this.drawing.setOneCellAnchorArray(index, (CTOneCellAnchor) o2);
            default -> this.drawing.setAbsoluteAnchorArray(index, (CTAbsoluteAnchor) o2);
        }
    }
}
