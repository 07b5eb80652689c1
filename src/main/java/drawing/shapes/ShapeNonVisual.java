/*
 * Empty XmlBeans marker type for a shape's non-visual properties.
 */
package drawing.shapes;

import org.apache.xmlbeans.XmlObject;

public interface ShapeNonVisual extends XmlObject {
}
