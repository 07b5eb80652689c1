/*
 * Exception handler for transcription coroutines: it ignores the exception itself and only posts
 * the value 34 to progressState.
 */
package app.recordtask;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.cydetro.record.audio.viewmodel.TransViewModel;

public final class TransErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final TransViewModel viewModel;

	public TransErrorHandler(CoroutineExceptionHandler.Key key, TransViewModel transViewModel) {
		super(key);
		this.viewModel = transViewModel;
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
		// postValue can be called from a background thread; observers receive the value later on
		// the main thread, and see only the latest one if several are posted before delivery.
		viewModel.progressState.postValue(34);
	}
}
