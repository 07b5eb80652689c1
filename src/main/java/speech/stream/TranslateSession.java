package speech.stream;

import app.GuidePreferences;
import app.galnodex.AudioRecord2;

import f5.j0_2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TranslateSession implements ConnectionHandler {
    public final AudioRecord2 config;
    public boolean connected;
    public long lastActiveTime;
    public ScheduledThreadPoolExecutor scheduler;
    public int retryCount;

    public TranslateSession() {
        GuidePreferences.Companion.getClass();
        // Captures the record current at construction; later changes to the preference are not
        // seen.
        this.config = GuidePreferences.audioRecord;
    }

    // Sends the end marker once; audio is no longer forwarded afterwards.
    public final void close(j0_2 webSocket) {
        // Makes close idempotent so the end marker goes out only once.
        if (this.connected) {
            return;
        }
        TranslateManager.INSTANCE.getClass();
        ((q5.g_2) webSocket).f(2, r5.l_2.f("{\"end\": \"true\"}"));
        this.connected = true;
    }
}
