/*
 * Empty XmlBeans marker type for group shape properties.
 */
package drawing.shapes;

import org.apache.xmlbeans.XmlObject;

public interface GroupShapeProperties extends XmlObject {
}
