package app.audio2;

import com.cydetro.record.utils.ViewUtilsKt;

import contexts.ContextElement;
import contexts.CoroutineContext;

/**
 * Resets the order screen when its coroutine fails.
 */
public final class ProgressErrorHandler extends ContextElement implements coroutines.CoroutineScopeHolder {

    public final OrderDetailsViewModel viewModel;

    public ProgressErrorHandler(coroutines.HandlerKey key, OrderDetailsViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineContext context) {
        OrderDetailsViewModel viewModel = this.viewModel;
        // Stage -1 marks the failure, and loading is switched off so the UI does not stay stuck.
        ViewUtilsKt.setIfChanged(viewModel.stageLiveData, -1);
        ViewUtilsKt.setIfChanged(viewModel.loadingLiveData, false);
    }
}
