/*
 * Function from an Integer index to a child of a group shape, either fetching an existing element
 * or inserting a new one at that index and returning it.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

import java.util.function.Function;

public final class GroupShapeGetter implements Function {
    public final CTGroupShapeImpl groupShape;
    public final int kind;

    public GroupShapeGetter(final @NonNull CTGroupShapeImpl groupShape,
                            final int kind) {
        this.kind = kind;
        this.groupShape = groupShape;
    }

    @Override
    public final Object apply(final Object object) {
        final Integer index = (Integer) object;
        // Kinds 0 CxnSp, 1 GrpSp, 3 Pic, 5 Sp and 8 GraphicFrame fetch an element. Kinds 2 GrpSp,
        // 4 Pic, 6 Sp, 7 CxnSp and any other value GraphicFrame insert one. This numbering differs
        // from GroupShapeCounter's.
        return switch (this.kind) {
            case 0 -> this.groupShape.getCxnSpArray(index);
            case 1 -> this.groupShape.getGrpSpArray(index);
            case 2 -> this.groupShape.insertNewGrpSp(index);
            case 3 -> this.groupShape.getPicArray(index);
            case 4 -> this.groupShape.insertNewPic(index);
            case 5 -> this.groupShape.getSpArray(index);
            case 6 -> this.groupShape.insertNewSp(index);
            case 7 -> this.groupShape.insertNewCxnSp(index);
            case 8 -> this.groupShape.getGraphicFrameArray(index);
            default -> this.groupShape.insertNewGraphicFrame(index);
        };
    }
}
