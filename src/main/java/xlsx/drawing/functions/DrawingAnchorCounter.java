/*
 * Supplier that returns, as a boxed Integer, how many anchors of one kind a drawing holds: kind 0
 * counts two-cell anchors, 1 counts one-cell anchors and any other value counts absolute anchors.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

import java.util.function.Supplier;

public final class DrawingAnchorCounter implements Supplier {
    public final CTDrawingImpl drawing;
    public final int kind;

    public DrawingAnchorCounter(final @NonNull CTDrawingImpl drawing,
                                final int kind) {
        this.kind = kind;
        this.drawing = drawing;
    }

    @Override
    public final Object get() {
        // Negative kinds and kinds above 1 both fall to the absolute-anchor count.
        return switch (this.kind) {
            case 0 -> this.drawing.sizeOfTwoCellAnchorArray();
            case 1 -> this.drawing.sizeOfOneCellAnchorArray();
            default -> this.drawing.sizeOfAbsoluteAnchorArray();
        };
    }
}
