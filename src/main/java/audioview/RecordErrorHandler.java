/*
 * Reacts to connection-state changes from the speech stream by retrying while the layout's
 * pickMode budget is above zero, and stopping recording once the budget is spent.
 * RecordingLayoutUpdater sets this budget to 2, so two failures in a row each trigger a reconnect
 * and a third sets AudioHolder.recordingState to false. A null state and states other than the two
 * handled are ignored.
 */
package audioview;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.audio.AudioHolder;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import speech.stream.ConnectionState;
import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RecordErrorHandler extends Lambda implements Function1 {
    public final RecordingLayout $this_apply;

    public RecordErrorHandler(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object invoke(Object value) {
        ConnectionState state = (ConnectionState) value;
        RecordingLayout layout = this.$this_apply;
        if (state != null) {
            switch (state) {
                case INVALID_TIME:
                    // In this case the reconnect and the pickMode decrement happen later, in
                    // RecordingTickCoroutine on the IO dispatcher inside the layout's lifecycle
                    // scope, so invoke returns before the count changes.
                    if (layout.pickMode > 0) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(layout);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                        ExceptionLogHandler handler = new ExceptionLogHandler(key);
                        dispatcher.getClass();
                        BuildersKt.launch(scope, handler.plus(dispatcher), CoroutineStart.DEFAULT, new RecordingTickCoroutine(layout, null));
                    } else {
                        // With no retries left, posts an ActionRunnable to the layout's UI queue
                        // and marks recording as stopped.
                        layout.post(new ActionRunnable(layout, 2));
                        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, Boolean.FALSE);
                    }
                    break;
                case ZHIYUN_ERROR:
                    if (layout.pickMode > 0) {
                        // Here the reconnect and the decrement both run synchronously on the
                        // calling thread.
                        TranslateManager.connect();
                        layout.pickMode--;
                    } else {
                        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, Boolean.FALSE);
                    }
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
