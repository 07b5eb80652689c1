/*
 * Drawing shape node whose getters return its non-visual properties, its DrawingML shape
 * properties, text body, style and 2D transform as typed XmlBeans objects.
 */
package drawing.shapes;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTransform2D;

public interface Shape extends XmlObject {
    ShapeNonVisual getNvSpPr();

    CTShapeProperties getSpPr();

    CTTextBody getTxBody();

    CTShapeStyle getStyle();

    CTTransform2D getTransform();
}
