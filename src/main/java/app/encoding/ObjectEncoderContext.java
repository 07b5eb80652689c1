/*
 * Contract for writing named fields of an object; each call returns a context so calls can be
 * chained.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {

    ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext encode(FieldDescriptor field, Object value) throws IOException;
}
