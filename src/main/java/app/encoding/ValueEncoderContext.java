package app.encoding;

import java.io.IOException;

/**
 * Writes single values without a field name; calls return the context for chaining.
 */
public interface ValueEncoderContext {

    /** Encodes fields of type string */
    ValueEncoderContext encodeString(String value) throws IOException;

    /** Encodes fields of type bool */
    ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
