/*
 * Declares the XmlBeans document type for a drawing: the factory binds it to the named schema type
 * in the POI type system, and type exposes it.
 */
package drawing.shapes;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface DrawingDocument extends XmlObject {
    public static final DocumentFactory<DrawingDocument> factory = new DocumentFactory<DrawingDocument>(TypeSystemHolder.typeSystem, "drawing324ddoctype");
    public static final SchemaType type = DrawingDocument.factory.getType();
}
