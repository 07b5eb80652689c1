/*
 * Self-rescheduling watchdog over RecognitionListener.lastMessageTime. Past 100050 ms without a
 * message it closes the stream through the listener's TranslateSession and posts ZHIYUN_ERROR;
 * otherwise it queues a new copy of itself on timeoutExecutor.
 */
package speech.stream;

import okhttp3.WebSocket;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Ends the stream and reports an error when no message came for about 100 s.
public final class TimeoutWatchTask implements Runnable {
    public final RecognitionListener session;
    public final WebSocket webSocket;

    public TimeoutWatchTask(RecognitionListener session, WebSocket webSocket) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.session = session;
        this.webSocket = webSocket;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        long lastMessageTime = this.session.lastMessageTime;
        if (now - lastMessageTime > 100050) {
            // With no handler set, the check ends without closing, posting or rescheduling.
            ConnectionHandler handler = this.session.session;
            if (handler != null) {
                // The handler is cast to TranslateSession; any other ConnectionHandler type throws
                // ClassCastException here.
                TranslateSession translateSession = (TranslateSession) handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.webSocket, "webSocket");
                translateSession.close(this.webSocket);
                // postValue hands the state over to the main thread, so it can be called from the
                // executor thread.
                TranslateManager.connectionStateLive.postValue(ConnectionState.ZHIYUN_ERROR);
                return;
            }
            return;
        }
        // Targets lastMessageTime + 100000, 50 ms before the close threshold; e.g. lastMessageTime
        // 0 and now 100020 give a delay of -20, which the executor runs at once.
        long delay = (lastMessageTime + 100000) - System.currentTimeMillis();
        ScheduledThreadPoolExecutor timeoutExecutor = this.session.timeoutExecutor;
        if (timeoutExecutor != null) {
            timeoutExecutor.schedule(new TimeoutWatchTask(this.session, this.webSocket), delay, TimeUnit.MILLISECONDS);
        }
    }
}
