/*
 * Runnable that starts recording on a RecordingLayout once microphone access is confirmed, and
 * otherwise sends the layout through the permission flow. Without permission it hides the
 * permission layout, observes the view model's pending flag with the layout's listener, and asks
 * the host MainActivity for RECORD_AUDIO.
 */
package audioview;

import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;

public final class PermissionCheckRunnable implements Runnable {
    public final RecordingLayout layout;

    public PermissionCheckRunnable(RecordingLayout recordingLayout) {
        this.layout = recordingLayout;
    }

    @Override
    public final void run() {
        RecordingLayout recordingLayout = this.layout;
        Context context = recordingLayout.getContext();
        boolean canRecord = ViewUtilsKt.canRecordAudio(context);
        View permissionLayout = recordingLayout.permissionLayout;
        if (canRecord) {
            recordingLayout.startRecording();
            permissionLayout.setVisibility(8);
            return;
        }
        permissionLayout.setVisibility(8);
        // The observer is registered before any request, so a pending value set later by the
        // activity reaches the layout's permission listener.
        recordingLayout.getViewModel().pendingLiveData.observe(recordingLayout, recordingLayout.permissionListener);
        Context context2 = recordingLayout.getContext();
        // Any host context other than MainActivity skips the request, leaving only the observer
        // registered.
        MainActivity mainActivity = context2 instanceof MainActivity ? (MainActivity) context2 : null;
        if (mainActivity != null) {
            // Permission is checked again against the activity; if it is now granted, pending is
            // set to true instead of showing a prompt.
            if (ViewUtilsKt.canRecordAudio(mainActivity)) {
                ViewUtilsKt.setIfChanged(mainActivity.getMainViewModel().pendingLiveData, Boolean.TRUE);
                return;
            }
            String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
            // 228 is the request code that the activity's permission result callback receives.
            ActivityCompat.requestPermissions(mainActivity, permissions, 228);
        }
    }
}
