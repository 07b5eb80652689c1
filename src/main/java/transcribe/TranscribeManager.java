package transcribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared state of the recording that feeds live recognition: its length so far, and the callback
 * that forwards each recorded audio chunk to the open recognition socket.
 */
public final class TranscribeManager {
    public static final Recording recording = new Recording();
    public static volatile Function1<? super byte[], Unit> socketCallback;

    private TranscribeManager() {
    }

    public static final class Recording {
        /**
         * Milliseconds recorded so far.
         */
        public volatile long duration;
    }
}
