package app.transcode;

/**
 * Contains a {@link Transcoder} and the data and resource classes it translates between.
 *
 */
public final class TranscoderEntry {
    public final Class dataClass;
    public final Transcoder transcoder;
    public final Class resourceClass;

    /**
     * Argument order is data class, resource class, then transcoder, which differs from the field
     * order.
     */
    public TranscoderEntry(final Class<Object> dataClass, final Class<Object> resourceClass,
                           final Transcoder transcoder) {
        super();
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }

}
