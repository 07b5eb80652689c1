/*
 * Group shape node: gives its child shape list and its group properties.
 */
package drawing.shapes;

import java.util.List;

import org.apache.xmlbeans.XmlObject;

public interface GroupShape extends XmlObject {
    List getSpList();

    GroupShapeProperties getNvGrpSpPr();
}
