/*
 * Callback, invoked with a Long, that resolves the activity's order view model and may launch a
 * background coroutine to load its data.
 */
package app.audio2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanTranscriptionActivity;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;



public final class OrderLoadAction extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanTranscriptionActivity activity;

    public OrderLoadAction(HumanTranscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Long changed = (Long)p1;
        OrderDetailsViewModel viewModel = (OrderDetailsViewModel) this.activity.viewModel$delegate.getValue();
        // 价格或时间还没有加载时才去请求
        if (viewModel.priceLiveData.getValue() == null || viewModel.timeLiveData.getValue() == null) {
            // Launched in the view model's scope, so the job is cancelled when the view model is
            // cleared.
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The handler swallows any failure, leaving price or time null, so a later invocation
            // passes the check again and relaunches the load.
            SilentExceptionHandler handler = new SilentExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            dispatcher.getClass();
            CoroutineContext context = handler.plus(dispatcher);
            BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new LoadAudioRecordCoroutine(viewModel, null));
        }

        return Unit.INSTANCE;
    }
}
