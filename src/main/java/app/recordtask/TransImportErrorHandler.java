/*
 * Coroutine exception handler for the transcription import: any failure that reaches it is turned
 * into a progress update on the view model instead of propagating further.
 */
package app.recordtask;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.cydetro.record.audio.viewmodel.TransViewModel;

/**
 * Same behaviour as TransErrorHandler: any uncaught failure posts 34.
 */
public final class TransImportErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final TransViewModel viewModel;

	public TransImportErrorHandler(CoroutineExceptionHandler.Key key, TransViewModel transViewModel) {
		super(key);
		this.viewModel = transViewModel;
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
		// postValue can be called from any thread, and LiveData delivers the value to observers on
		// the main thread.
		viewModel.progressState.postValue(34);
	}
}
