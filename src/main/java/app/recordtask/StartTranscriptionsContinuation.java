/*
 * Coroutine body that loads every audio record through the repository's DAO and starts one
 * EnqueueRecordTask coroutine per record in the receiving scope. It does not wait for these
 * launches, so it returns once all have been started, and the tasks run as children of that scope.
 */
package app.recordtask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.viewmodel.TransViewModel;

import java.util.Iterator;

public final class StartTranscriptionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object scope;
	public final TransViewModel viewModel;

	public StartTranscriptionsContinuation(TransViewModel transViewModel, Continuation<? super StartTranscriptionsContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = transViewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		StartTranscriptionsContinuation startTranscriptionsContinuation = new StartTranscriptionsContinuation(viewModel, completion);
		// create stores the receiver here, and invokeSuspend casts it back to the scope it
		// launches into.
		startTranscriptionsContinuation.scope = value;
		return startTranscriptionsContinuation;
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((StartTranscriptionsContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		TransViewModel transViewModel = viewModel;
		// An empty list launches nothing; getAll completes in this coroutine before the first
		// launch is made.
		Iterator it = transViewModel.repository.audioDao.getAll().iterator();
		while (it.hasNext()) {
			// An empty extra context means each child inherits the dispatcher and job of the
			// receiving scope.
			BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnqueueRecordTask(transViewModel, (AudioRecord2) it.next(), null));
		}
		return Unit.INSTANCE;
	}
}
