/*
 * BiConsumer that replaces the child at an Integer index in a group shape with a given element.
 * The kind chooses both the array and the cast: 0 GrpSp, 1 Pic, 2 CxnSp, 3 Sp and any other value
 * GraphicFrame.
 */
package xlsx.drawing.functions;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

import java.util.function.BiConsumer;

public final class GroupShapeSetter implements BiConsumer {
    public final CTGroupShapeImpl groupShape;
    public final int kind;

    public GroupShapeSetter(final @NonNull CTGroupShapeImpl groupShape,
                            final int kind) {
        this.kind = kind;
        this.groupShape = groupShape;
    }

    @Override
    public final void accept(final Object o1, final Object o2) {
        final Integer index = (Integer) o1;
        // Kinds 2 and 3 are swapped relative to GroupShapeCounter and GroupShapeRemover, where 2
        // is Sp and 3 is CxnSp. A second argument of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0 -> this.groupShape.setGrpSpArray(index, (CTGroupShape) o2);
            case 1 -> this.groupShape.setPicArray(index, (CTPicture) o2);
            case 2 -> this.groupShape.setCxnSpArray(index, (CTConnector) o2);
            case 3 -> this.groupShape.setSpArray(index, (CTShape) o2);
            default -> this.groupShape.setGraphicFrameArray(index, (CTGraphicalObjectFrame) o2);
        }
    }
}
