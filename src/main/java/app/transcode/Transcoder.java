package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Responsible for converting an decoded intermediate data class to an implementation
 * specific resource type.
 *
 */
public interface Transcoder {
    /**
     * Implementations may return the same resource, a new one, or null.
     */
    Resource transcode(final Resource result, final Options options);
}
