/*
 * Consumer that removes the child at an Integer index from a group shape, with kind 0 GrpSp, 1
 * Pic, 2 Sp, 3 CxnSp and any other value GraphicFrame, the numbering GroupShapeCounter uses.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

import java.util.function.Consumer;

public final class GroupShapeRemover implements Consumer {
    public final CTGroupShapeImpl groupShape;
    public final int kind;

    public GroupShapeRemover(final @NonNull CTGroupShapeImpl groupShape,
                             final int kind) {
        this.kind = kind;
        this.groupShape = groupShape;
    }

    @Override
    public final void accept(final Object object) {
        // The argument is cast and unboxed, so null or a non-Integer throws before anything is
        // removed.
        switch(this.kind) {
            case 0 -> this.groupShape.removeGrpSp((Integer) object);
            case 1 -> this.groupShape.removePic((Integer) object);
            case 2 -> this.groupShape.removeSp((Integer) object);
            case 3 -> this.groupShape.removeCxnSp((Integer) object);
            default -> this.groupShape.removeGraphicFrame((Integer) object);
        }
    }

}
