/*
 * A plain holder with one public field; it does no posting or cancelling of its own and leaves
 * that to its readers.
 */
package app.audio;

import android.content.Context;

/**
 * The recording notification as MainViewModel.notification holds it: the context it was posted
 * from, which RecordEventListener uses to cancel it (id 1001) when a recording ends. Nothing in the
 * surviving code creates one, so the view model's field stays null.
 */
public final class RecordNotification {
    public Context context;
}
