package app.audio2;

import app.util.Lambda;

import com.cydetro.record.human.HumanTranscriptionActivity;

import contexts.CoroutineContext;

import core.Unit;

import coroutines.DimensionUtils;
import coroutines.DispatcherHolder;

import extensions.Extensions;

import factory.ViewFactory;

/**
 * Asks for order data only while price or time is still missing.
 */
public final class OrderLoadAction extends Lambda implements functions.Function1 {

    public final HumanTranscriptionActivity activity;

    public OrderLoadAction(HumanTranscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Long changed = (Long)p1;
        UtilityHolder companion = HumanTranscriptionActivity.Companion;
        OrderDetailsViewModel viewModel = (OrderDetailsViewModel) this.activity.viewModel.getValue();
        // 价格或时间还没有加载时才去请求
        if (viewModel.priceLiveData.getValue() == null || viewModel.timeLiveData.getValue() == null) {
            coroutines.CoroutineScope scope = DimensionUtils.scopeOf(viewModel);
            kotlinx.coroutines.scheduling.f_2 dispatcher = DispatcherHolder.scheduler;
            // Failures are swallowed here, so a failed load leaves the data empty and a later call
            // can retry.
            SilentExceptionHandler handler = new SilentExceptionHandler(coroutines.CoroutineScopeHolder.KEY);
            dispatcher.getClass();
            CoroutineContext context = ViewFactory.combine(handler, dispatcher);
            // The load coroutine runs in the view model's scope, on the combined handler and
            // dispatcher context.
            Extensions.launch(scope, context, new LoadAudioRecordCoroutine(viewModel, null), 2);
        }

        return Unit.INSTANCE;
    }
}
