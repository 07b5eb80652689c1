package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 包装成RequestBody子类
 */
public final class AudioFileBody extends RequestBody {
    public final File file;
    public final ProgressListener listener;

    public AudioFileBody(File file, ProgressListener listener) {
        super();
        this.file = file;
        this.listener = listener;
    }

    // 默认参数构造：mask 第2位表示 listener 取默认值 null
    public AudioFileBody(File  file, ProgressListener listener, int mask, DefaultConstructorMarker marker) {
        this(file, (mask & 2) != 0 ? (ProgressListener) null : listener);
    }

    @Override
    public final long contentLength() {
        // File.length returns 0 for a missing file, while writeTo then throws when Okio.source
        // cannot open it.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        MediaType contentType = null;

        try {
            // A malformed type string would throw IllegalArgumentException; the catch turns that
            // into a null content type.
            contentType = MediaType.get("audio/*");
        } catch (IllegalArgumentException e) {
        }
        return contentType;
    }


    @Override
    public final void writeTo(BufferedSink out) throws IOException {

        File file = this.file;
        Source input = Okio.source(file);
        // The length is read once before copying, so the total given to the listener stays fixed
        // even if the file changes during the send.
        long length = file.length();
        Buffer buffer = new Buffer();
        long readBytes = 0L;

        try {
            while (true) {
                // -1 marks end of file and is the loop's only normal exit; an empty file ends on
                // the first read with no progress call.
                long bufferSize = input.read(buffer, 8192L);
                if (bufferSize == -1L) {
                    return;
                }

                out.write(buffer, bufferSize);
                readBytes += bufferSize;
                ProgressListener listener = this.listener;
                if (listener != null) {
                    listener.onProgress(readBytes, length);
                }
            }
        } finally {
            // Closing in finally releases the file handle whether copying reaches end of file or a
            // write throws.
            input.close();
        }

    }

    static {
        // Class initialization builds one AudioCtorMarker and discards it.
        new AudioCtorMarker(null);
    }
}
