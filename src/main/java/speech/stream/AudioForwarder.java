/*
 * One-argument callback that takes a byte array of audio. While the session has not yet sent its
 * end marker, it sends a copy of the bytes as a binary frame and stamps lastActiveTime, which
 * IdleCheckTask reads to decide when the stream has gone idle.
 */
package speech.stream;

import okhttp3.WebSocket;

import java.util.Arrays;

public final class AudioForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TranslateSession session2;
    public final WebSocket webSocket;

    public AudioForwarder(TranslateSession session2, WebSocket webSocket) {
        super(1);
        this.session2 = session2;
        this.webSocket = webSocket;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        // connected turns true only in TranslateSession.close, after the end marker is sent, so no
        // audio follows that marker.
        if (!this.session2.connected) {
            this.webSocket.send(okio.ByteString.of(Arrays.copyOf(bytes, bytes.length)));
            this.session2.lastActiveTime = System.currentTimeMillis();
        }
        return kotlin.Unit.INSTANCE;
    }
}
