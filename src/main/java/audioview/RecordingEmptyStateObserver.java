/*
 * On any ConnectionState other than NORMAL, stops the empty layout's animation and shows
 * recording_start_speaking at full opacity; NORMAL leaves the layout untouched.
 */
package audioview;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydetro.record.audio.view.RecordingEmptyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import speech.stream.ConnectionState;
import com.cydetro.record.R;

public final class RecordingEmptyStateObserver extends Lambda implements Function1 {
    public final RecordingEmptyLayout this$0;

    public RecordingEmptyStateObserver(RecordingEmptyLayout recordingEmptyLayout) {
        super(1);
        this.this$0 = recordingEmptyLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConnectionState state = (ConnectionState) obj;
        if (state != ConnectionState.NORMAL) {
            RecordingEmptyLayout recordingEmptyLayout = this.this$0;
            // The flag is cleared, then the animator is ended and dropped, so the field is null
            // afterwards.
            recordingEmptyLayout.animationEnabled = false;
            Animator animator2 = recordingEmptyLayout.animator;
            if (animator2 != null) {
                animator2.end();
            }
            recordingEmptyLayout.animator = null;
            AppCompatTextView appCompatTextView = recordingEmptyLayout.emptyTextView;
            // Alpha is set back to 1 so the text is fully opaque, whatever value the animation
            // left behind.
            appCompatTextView.setAlpha(1.0f);
            appCompatTextView.setText(R.string.recording_start_speaking);
        }
        return Unit.INSTANCE;
    }
}
