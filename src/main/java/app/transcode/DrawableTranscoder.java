/*
 * Turns a drawable resource into bytes by its concrete type: a BitmapDrawable's bitmap is wrapped
 * in a BitmapResource tied to the pool and passed to bitmapTranscoder, and a GifDrawable resource
 * goes unchanged to drawableTranscoder. Any other drawable gives null, so callers must handle a
 * null result.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTranscoder implements Transcoder {

    public final BitmapPool pool;
    public final Transcoder  bitmapTranscoder;
    public final  Transcoder  drawableTranscoder;

    public DrawableTranscoder(final BitmapPool pool, final Transcoder  bitmapTranscoder,
                              final Transcoder  drawableTranscoder) {
        super();
        this.pool = pool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        final var drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Tying the wrapper to the pool lets BitmapTranscoder's recycle call return the bitmap
            // to the pool after compression.
            var bitmapResourceResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool);
            return bitmapTranscoder.transcode(bitmapResourceResource, options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTranscoder.transcode(resource, options);
        }
        return null;
    }

}
