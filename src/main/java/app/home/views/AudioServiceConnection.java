/*
 * Connects MainActivity to the audio service. On connect it stores the binder in the activity's
 * main view model, and if a recording is already running it retitles and reshows the service
 * notification. Disconnect leaves the stored binder as it was.
 */
package app.home.views;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.RemoteViews;

import app.audio.AudioHolder;
import app.audio.AudioServiceBinder;
import com.cydetro.record.audio.AudioService;
import com.cydetro.record.home.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import com.cydetro.record.R;

public final class AudioServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public AudioServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        MainActivity activity = this.activity;
        // A binder of any other type is stored as null, so later readers of binder must allow for
        // null.
        activity.getMainViewModel().binder = binder instanceof AudioServiceBinder ? (AudioServiceBinder) binder : null;
        // areEqual against TRUE treats a null recording state the same as false.
        if (Intrinsics.areEqual(AudioHolder.recordingState.getValue(), Boolean.TRUE)) {
            AudioServiceBinder serviceBinder = activity.getMainViewModel().binder;
            if (serviceBinder != null) {
                AudioService audioService = serviceBinder.service;
                RemoteViews remoteViews = audioService.remoteViews;
                // Without RemoteViews the title update is skipped, but the notification is still
                // shown.
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.remote_title, "Recording");
                }

                audioService.showNotification();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

}
