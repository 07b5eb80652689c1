/*
 * Coroutine exception handler bound to one order view model. On any uncaught failure it sets the
 * stage to -1 and the loading flag to false, whatever the throwable is.
 */
package app.audio2;

import com.cydetro.record.utils.ViewUtilsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ProgressErrorHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final OrderDetailsViewModel viewModel;

    public ProgressErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key key, OrderDetailsViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        OrderDetailsViewModel viewModel = this.viewModel;
        // Stage is set before loading, so anything reacting to the loading change already sees
        // stage -1.
        ViewUtilsKt.setIfChanged(viewModel.stageLiveData, -1);
        ViewUtilsKt.setIfChanged(viewModel.loadingLiveData, false);
    }
}
