package audioview;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.audio.AudioHolder;
import app.subscription.click.ViewRunnable;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import speech.stream.ConnectionState;
import speech.stream.TranslateManager;

/**
 * Responds to connection errors by reconnecting while pickMode is above 0, and stops recording
 * otherwise.
 */
public final class RecordErrorHandler extends Q4.n_2 implements P4.l_2 {
    public final RecordingLayout $this_apply;

    public RecordErrorHandler(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object i(Object value) {
        ConnectionState state = (ConnectionState) value;
        RecordingLayout layout = this.$this_apply;
        // A null state or any other state is ignored.
        if (state != null) {
            switch (state) {
                case INVALID_TIME:
                    // The reconnect runs on a background dispatcher, and the handler swallows any
                    // failure. Without the handler, a failed reconnect would propagate out of the
                    // lifecycle scope.
                    if (layout.pickMode > 0) {
                        LifecycleCoroutineScopeImpl scope = L0.d_2.k(layout);
                        kotlinx.coroutines.scheduling.f_2 dispatcher = Z4.U_2.b;
                        Z4.A_2 key = Z4.B_2.o;
                        ExceptionLogHandler handler = new ExceptionLogHandler(key);
                        dispatcher.getClass();
                        ViewClickBinder.launch(scope, L0.d_2.t(handler, dispatcher), new ReconnectTask(layout, null), 2);
                    } else {
                        // Once retries are used up, the view is updated and recording is switched
                        // off.
                        layout.post(new ViewRunnable(layout, 2));
                        AudioHolder.INSTANCE.getClass();
                        ViewUtilsKt.setLiveValue(AudioHolder.recordingLive, Boolean.FALSE);
                    }
                    break;
                case ZHIYUN_ERROR:
                    // Here the reconnect runs directly, and one attempt is used up right away.
                    if (layout.pickMode > 0) {
                        TranslateManager.INSTANCE.getClass();
                        TranslateManager.connect();
                        layout.pickMode--;
                    } else {
                        AudioHolder.INSTANCE.getClass();
                        ViewUtilsKt.setLiveValue(AudioHolder.recordingLive, Boolean.FALSE);
                    }
                    break;
                default:
                    break;
            }
        }
        return D4.r_2.a;
    }
}
