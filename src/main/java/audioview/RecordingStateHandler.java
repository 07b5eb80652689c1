/*
 * Applies the recording flag to the recorder, the amplitude view, the bar's buttons and, in
 * word-level mode, the audio stream. Starting launches RecordingLoop on the IO dispatcher in
 * RecordingManager's scope, attaches a FrameCallbackRef as the recorder's data listener and
 * activates the animation. Stopping calls stop on the recorder, greys and pauses the amplitude
 * view, and shows the action view. The word-level branch runs only when wordLevelLiveData holds
 * TRUE, so a null value counts as off.
 */
package audioview;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.animation.ValueAnimator;
import android.view.View;

import app.audio.AudioHolder;
import app.billing.util.SubscriptionUtils;

import com.cydetro.record.audio.view.DecibelAmplitudeView;
import com.cydetro.record.audio.view.RecordFunctionBar;

import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import okhttp3.WebSocket;
import app.transcribe.task.FrameCallbackRef;
import app.transcribe.task.Recorder;
import app.transcribe.task.RecordingLoop;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.R;

public final class RecordingStateHandler extends Lambda implements Function1 {
    public final RecordFunctionBar $bar;

    public RecordingStateHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        // A null flag throws before anything changes.
        Intrinsics.checkNotNullExpressionValue(bool, "recording");
        boolean booleanValue = bool;
        boolean fallback = false;
        RecordFunctionBar recordFunctionBar = this.$bar;
        if (booleanValue) {
            recordFunctionBar.getClass();
            RecordingManager audioRecorder = AudioHolder.audioRecorder;
            BuildersKt.launch(RecordingManager.dispatcher, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecordingLoop(null));
            FrameCallbackRef listener = new FrameCallbackRef(audioRecorder);
            Recorder state = RecordingManager.recorder;
            state.getClass();
            state.dataListener = listener;
            DecibelAmplitudeView amplitudeView = recordFunctionBar.amplitudeView;
            // active is set before resumeAnimation. AmplitudeAnimationStarter also reads this flag
            // and starts its animator only when it is true.
            amplitudeView.active = true;
            amplitudeView.resumeAnimation();
            recordFunctionBar.recordButton.setImageResource(R.drawable.ic_pause);
            View actionView = recordFunctionBar.actionView;
            actionView.setVisibility(8);
            // Enabled exactly when actionView is not VISIBLE. Since actionView was just set to
            // GONE, the toggle is enabled while recording; in the stop branch, where actionView is
            // shown, it is disabled.
            recordFunctionBar.toggleView.setEnabled(!(actionView.getVisibility() == 0 ? true : fallback));
            if (Intrinsics.areEqual(RecordFunctionBar.viewModelOf(recordFunctionBar).wordLevelLiveData.getValue(), Boolean.TRUE)) {
                TranslateManager.connectAudio();
            }
        } else {
            recordFunctionBar.getClass();
            AudioHolder.audioRecorder.stop();
            DecibelAmplitudeView amplitudeView = recordFunctionBar.amplitudeView;
            amplitudeView.active = false;
            // The grey colour is set and the animator paused; invalidate then forces a redraw in
            // grey, since the paused animator sends no more frames.
            amplitudeView.paint.setColor(SubscriptionUtils.getThemeColor(amplitudeView, R.color.recording_paused_grey));
            ValueAnimator animator = amplitudeView.animator;
            if (animator != null) {
                animator.pause();
            }
            amplitudeView.invalidate();
            recordFunctionBar.recordButton.setImageResource(R.drawable.ic_record_start);
            View actionView = recordFunctionBar.actionView;
            actionView.setVisibility(0);
            recordFunctionBar.toggleView.setEnabled(!(actionView.getVisibility() == 0 ? true : fallback));
            if (Intrinsics.areEqual(RecordFunctionBar.viewModelOf(recordFunctionBar).wordLevelLiveData.getValue(), Boolean.TRUE)) {
                WebSocket audioSocket = TranslateManager.audioSocket;
                if (audioSocket != null) {
                    audioSocket.close(1000, "close");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
