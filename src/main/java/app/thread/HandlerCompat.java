/*
 * Static wrapper over Handler.createAsync, which exists only from API 28, so callers check the
 * version first.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {

    private HandlerCompat() { }

    public static Handler createAsyncHandler(Looper looper) {
            return Handler.createAsync(looper);
    }
}
