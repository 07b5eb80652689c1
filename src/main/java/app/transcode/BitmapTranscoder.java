/*
 * Converts a bitmap resource into a byte-array resource by compressing it with the chosen format
 * and quality, JPEG at 100 by default. The input resource is recycled after compression, so the
 * caller must not use it afterwards.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapTranscoder implements Transcoder {

    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapTranscoder(final Bitmap.CompressFormat compressFormat, final int quality) {
        super();
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        final var byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(compressFormat, quality, byteArrayOutputStream);
        // The bytes are already in the stream, so the bitmap resource can be released before they
        // are wrapped.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

}
