/*
 * Wraps a decoded bitmap resource in a lazy BitmapDrawable resource bound to the given Resources,
 * so the drawable is built only when the result is first read. All three constructors end at the
 * Resources one, which rejects null; the BitmapPool argument is ignored.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

@SuppressWarnings("WeakerAccess")
public final class ResourcesTranscoder implements Transcoder {

    public final Resources resources;

    public ResourcesTranscoder(final Context context) {
        this(context.getResources());
  }

    /**
     * @deprecated BitmapPool is no longer used. Use {@link #ResourcesTranscoder(android.content.res.Resources)} instead.
     */
    @Deprecated
    public ResourcesTranscoder(final Resources resources, final BitmapPool bitmapPool) {
        this(resources);
    }

    public ResourcesTranscoder(final Resources resources) {
        super();
        // A null Resources fails here at construction rather than later when a drawable is built.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
