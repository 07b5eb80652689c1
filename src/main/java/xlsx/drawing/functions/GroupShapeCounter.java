/*
 * Supplier that returns, as a boxed Integer, how many children of one kind a group shape holds:
 * kind 0 GrpSp, 1 Pic, 2 Sp, 3 CxnSp and any other value GraphicFrame.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

import java.util.function.Supplier;

public final class GroupShapeCounter implements Supplier {
    public final CTGroupShapeImpl groupShape;
    public final int kind;

    public GroupShapeCounter(final @NonNull CTGroupShapeImpl groupShape,
                             final int kind) {
        this.kind = kind;
        this.groupShape = groupShape;
    }

    @Override
    public final Object get() {
        // Negative kinds and kinds above 3 all count GraphicFrame entries.
        return switch (this.kind) {
            case 0 -> this.groupShape.sizeOfGrpSpArray();
            case 1 -> this.groupShape.sizeOfPicArray();
            case 2 -> this.groupShape.sizeOfSpArray();
            case 3 -> this.groupShape.sizeOfCxnSpArray();
            default -> this.groupShape.sizeOfGraphicFrameArray();
        };
    }
}
