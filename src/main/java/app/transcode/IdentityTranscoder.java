package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Transcoder} that passes through the given {@link Resource} without any modifications.
 *
 */
public final class IdentityTranscoder implements Transcoder {

    /**
     * The class holds no state, so this one instance can be shared.
     */
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public IdentityTranscoder() {
        super();
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        // Returns the very same object, so ownership stays with the caller.
        return resource;
    }

}
