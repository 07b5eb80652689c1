/*
 * Self-rescheduling idle check for one audio stream. It compares the owner's lastActiveTime,
 * stamped by AudioForwarder, with the clock and calls close on the owner's socket once the gap
 * passes 5000 ms; otherwise it queues a fresh copy of itself on the owner's scheduler.
 */
package speech.stream;

import okhttp3.WebSocket;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Ends the stream after 5 s without audio, otherwise checks again when that time is up.
public final class IdleCheckTask implements Runnable {
    public final TranslateSession owner;
    public final WebSocket webSocket;

    public IdleCheckTask(TranslateSession owner, WebSocket webSocket) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.owner = owner;
        this.webSocket = webSocket;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        long lastActiveTime = this.owner.lastActiveTime;
        if (now - lastActiveTime > 5000) {
            this.owner.close(this.webSocket);
            return;
        }
        // Delay to the moment the 5 s window ends, e.g. lastActiveTime 1000 and now 4000 give 6000
        // - 4000 = 2000 ms.
        long delay = (lastActiveTime + 5000) - System.currentTimeMillis();
        ScheduledThreadPoolExecutor scheduler = this.owner.scheduler;
        // A null scheduler ends the chain, so no further check runs.
        if (scheduler != null) {
            scheduler.schedule(new IdleCheckTask(this.owner, this.webSocket), delay, TimeUnit.MILLISECONDS);
        }
    }
}
