package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class AudioBytesBody extends RequestBody {
    public final byte[] bytes;
    public final ProgressListener listener;

    public AudioBytesBody(byte[] bytes, ProgressListener listener) {
        super();
        this.bytes = bytes;
        this.listener = listener;
    }

    // 默认参数构造：mask 第2位表示 listener 取默认值 null
    public AudioBytesBody(byte[] bytes, ProgressListener listener, int mask, DefaultConstructorMarker marker) {
        this(bytes, (mask & 2) != 0 ? (ProgressListener)null : listener);
    }

    @Override
    public final long contentLength() {
        long length = bytes.length;
        return length;
    }

    @Override
    public final MediaType contentType() {
        MediaType contentType = null;

        try {
            // MediaType.get throws IllegalArgumentException on a malformed string; the catch turns
            // that case into a null content type instead of an exception.
            contentType = MediaType.get("audio/*");
        } catch (IllegalArgumentException e) {
        }

        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink out) throws IOException {
        byte[] bytes = this.bytes;
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        Source input = Okio.source(stream);
        Buffer buffer = new Buffer();
        long length = bytes.length;
        long readBytes = 0L;

        while (true) {
            // read returns -1 at end of stream, which is the loop's only exit; for an empty array
            // the first read ends it, so no write or progress call happens.
            long bufferSize = input.read(buffer, 8192L);
            if (bufferSize == -1L) {
                return;
            }

            out.write(buffer, bufferSize);
            readBytes += bufferSize;
            ProgressListener listener = this.listener;
            if (listener != null) {
                // Worked example: a 20000-byte array read 8192 bytes at a time gives calls (8192,
                // 20000), (16384, 20000), (20000, 20000).
                listener.onProgress(readBytes, length);
            }
        }

    }

    static {
        // Class initialization builds one ApiCtorMarker and discards it; no field keeps it.
        new ApiCtorMarker(null);
    }
}
