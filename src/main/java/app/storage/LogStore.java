package app.storage;

import android.content.Context;

/**
 * Holds only the context it is given.
 */
public final class LogStore {
    public final Context context;

    public LogStore(Context context) {
        this.context = context;
    }
}
