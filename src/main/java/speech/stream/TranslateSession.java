/*
 * Per-stream state shared by AudioForwarder, IdleCheckTask and TimeoutWatchTask: connected records
 * that the end marker was sent, lastActiveTime holds the last audio send, and scheduler runs idle
 * checks. config captures GuidePreferences.currentRecord when the session is created.
 */
package speech.stream;

import app.GuidePreferences;
import app.galnodex.AudioRecord2;

import okhttp3.WebSocket;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TranslateSession implements ConnectionHandler {
    public final AudioRecord2 config;
    public boolean connected;
    public long lastActiveTime;
    public ScheduledThreadPoolExecutor scheduler;
    public int retryCount;

    public TranslateSession() {
        this.config = GuidePreferences.currentRecord;
    }

    // Sends the end marker once; audio is no longer forwarded afterwards.
    public final void close(WebSocket webSocket) {
        if (this.connected) {
            return;
        }
        webSocket.send(okio.ByteString.encodeUtf8("{\"end\": \"true\"}"));
        // Set after the send, so later calls from the idle or timeout task return early and the
        // marker goes out only once.
        this.connected = true;
    }
}
