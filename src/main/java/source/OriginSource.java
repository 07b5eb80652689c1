/*
 * Abstract supplier base that wraps one non-null origin object. getPath2 refuses by default and is
 * overridden by subclasses that can give bytes. toString shows the simple class name followed by
 * the origin in brackets.
 */
package source;

import org.apache.commons.io.build.AbstractSupplier;

import java.util.Objects;

public abstract class OriginSource extends AbstractSupplier {

    public final Object origin;

    public OriginSource(Object origin) {
        // A null origin fails here with a NullPointerException whose message is origin, so later
        // members can dereference it.
        Objects.requireNonNull(origin, "origin");
        this.origin = origin;
    }

    /**
     * Default for origins without a byte form: it always throws UnsupportedOperationException
     * naming this class, the origin's class and the origin.
     */
    public byte[] getPath2() {
        Object[] objArr = {getClass().getSimpleName(), this.origin.getClass().getSimpleName(), this.origin};
        throw new UnsupportedOperationException(String.format("%s#getPath() for %s origin %s", objArr));
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.origin.toString() + "]";
    }
}
