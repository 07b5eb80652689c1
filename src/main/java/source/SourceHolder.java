/*
 * Abstract supplier base holding a public, reassignable OriginSource reference that is null until
 * assigned.
 */
package source;

import org.apache.commons.io.build.AbstractSupplier;

public abstract class SourceHolder extends AbstractSupplier {

    public OriginSource source;
}
