package audioview;

import android.animation.ValueAnimator;
import android.view.View;

import app.audio.AudioHolder;
import app.billing.util.SubscriptionUtils;
import app.transcribe.task.AudioRecorder;
import app.transcribe.task.RecordingBlock;
import app.transcribe.task.RecordingListener;
import app.transcribe.task.RecordingState;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.DecibelAmplitudeView;
import com.cydetro.record.audio.view.RecordFunctionBar;

import speech.stream.TranslateManager;

/**
 * Applies a change in recording state to the recorder, the amplitude view, the buttons and the
 * audio socket.
 */
public final class RecordingStateHandler extends Q4.n_2 implements P4.l_2 {
    public final RecordFunctionBar $bar;

    public RecordingStateHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object i(Object value) {
        Boolean bool = (Boolean) value;
        // The value must not be null before it is unboxed.
        Q4.m_2.e(bool, "recording");
        boolean booleanValue = bool;
        boolean fallback = false;
        RecordFunctionBar recordFunctionBar = this.$bar;
        if (booleanValue) {
            int defaultState = RecordFunctionBar.DEFAULT_STATE;
            recordFunctionBar.getClass();
            AudioHolder.INSTANCE.getClass();
            AudioRecorder audioRecorder = AudioHolder.audioRecorder;
            audioRecorder.getClass();
            // Starts recording on the scope's dispatcher. The listener is attached to the shared
            // state right after launch.
            ViewClickBinder.launch(AudioRecorder.scope, Z4.U_2.b, new RecordingBlock(null), 2);
            RecordingListener listener = new RecordingListener(audioRecorder);
            RecordingState state = AudioRecorder.state;
            state.getClass();
            state.listener = listener;
            DecibelAmplitudeView amplitudeView = recordFunctionBar.amplitudeView;
            // active must be set before resume, because the animator only starts for an active
            // view.
            amplitudeView.active = true;
            amplitudeView.resume();
            recordFunctionBar.recordButton.setImageResource(2131230954);
            View actionView = recordFunctionBar.actionView;
            // 8 is View.GONE, so toggleView ends up enabled while recording. 0 is VISIBLE, so it
            // is disabled when stopped.
            actionView.setVisibility(8);
            recordFunctionBar.toggleView.setEnabled(!(actionView.getVisibility() == 0 ? true : fallback));
            // The audio socket is only used while word-level mode is TRUE. A null value counts as
            // off.
            if (Q4.m_2.a(RecordFunctionBar.viewModelOf(recordFunctionBar).wordLevelLiveData.d(), Boolean.TRUE)) {
                TranslateManager.INSTANCE.getClass();
                TranslateManager.connectAudio();
            }
        } else {
            recordFunctionBar.getClass();
            AudioHolder.INSTANCE.getClass();
            AudioHolder.audioRecorder.stop();
            DecibelAmplitudeView amplitudeView = recordFunctionBar.amplitudeView;
            amplitudeView.active = false;
            amplitudeView.paint.setColor(SubscriptionUtils.getThemeColor(amplitudeView, 2131100415));
            // The animator is paused rather than cancelled, so resume can continue it. It may
            // still be null if the view was never laid out.
            ValueAnimator animator = amplitudeView.animator;
            if (animator != null) {
                animator.pause();
            }
            amplitudeView.invalidate();
            recordFunctionBar.recordButton.setImageResource(2131230976);
            View actionView = recordFunctionBar.actionView;
            actionView.setVisibility(0);
            recordFunctionBar.toggleView.setEnabled(!(actionView.getVisibility() == 0 ? true : fallback));
            if (Q4.m_2.a(RecordFunctionBar.viewModelOf(recordFunctionBar).wordLevelLiveData.d(), Boolean.TRUE)) {
                TranslateManager.INSTANCE.getClass();
                q5.g_2 audioSocket = TranslateManager.audioSocket;
                if (audioSocket != null) {
                    // 1000 is the normal WebSocket close code.
                    audioSocket.b(1000, "close");
                }
            }
        }
        return D4.r_2.a;
    }
}
