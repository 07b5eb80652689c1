/*
 * Pulls the encoded GIF bytes held by a GifDrawable's decoder and returns them as a byte-array
 * resource. It reaches the decoder through the drawable's frame loader, takes a read-only view of
 * its data buffer, and either returns the backing array as is or copies the buffer's contents into
 * a new array.
 */
package app.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import util.ByteArrayBuffer;
import util.ByteBufferUtils;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class GifDrawableTranscoder implements Transcoder {

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        GifDrawable  gifDrawable = (GifDrawable) resource.get();
        GifDecoder  gifDecoder = (GifDecoder) gifDrawable.state.frameLoader.decoder;
        ByteBuffer  byteBuffer = gifDecoder.data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        ByteArrayBuffer ret_value;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            ret_value = new ByteArrayBuffer(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        }
        else {
            ret_value = null;
        }
        // The backing array can be used directly only when the buffer covers all of it
        if (ret_value != null && ret_value.offset == 0 && ret_value.limit == ret_value.data.length) {
            byte[] bytes = byteBuffer.array();
            return new BytesResource(bytes);
        } else {
            // A second read-only view has its own position, so setting it to 0 and reading leaves
            // the decoder's buffer position untouched.
            ByteBuffer  byteBuffer2 = byteBuffer.asReadOnlyBuffer();
            // The copy holds the bytes from index 0 up to the limit; e.g. a limit of 4096 gives a
            // 4096-byte array.
            byte[] bytes = new byte[byteBuffer2.limit()];
            ((Buffer) byteBuffer2).position(0);
            byteBuffer2.get(bytes);
            return new BytesResource(bytes);
        }
    }
}
