package source;

/**
 * Base for sources that keep a reference to another OriginSource in a mutable public field.
 */
public abstract class SourceHolder extends SourceBase {

    public OriginSource source;
}
