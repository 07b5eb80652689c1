package app.recordtask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import Z4.L_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.viewmodel.TransViewModel;

import java.util.Iterator;

/**
 * Launches one EnqueueRecordTask per stored record within the given scope.
 */
public final class StartTranscriptionsContinuation extends SuspendLambda implements Function2 {
	public Object scope;
	public final TransViewModel viewModel;

	public StartTranscriptionsContinuation(TransViewModel transViewModel, Continuation<? super StartTranscriptionsContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = transViewModel;
	}

	@Override
	public final Continuation c(Continuation completion, Object value) {
		StartTranscriptionsContinuation startTranscriptionsContinuation = new StartTranscriptionsContinuation(viewModel, completion);
		// The receiving scope is kept so child tasks launch as its children and are cancelled with
		// it.
		startTranscriptionsContinuation.scope = value;
		return startTranscriptionsContinuation;
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((StartTranscriptionsContinuation) c((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		L_2.F(result);
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		TransViewModel transViewModel = viewModel;
		// getAll reads every stored record; an empty table launches nothing.
		Iterator it = transViewModel.repository.audioDao.getAll().iterator();
		while (it.hasNext()) {
			// One child coroutine per record; they run concurrently, not one after another.
			d1.b_2.t(coroutineScope, null, new EnqueueRecordTask(transViewModel, (AudioRecord2) it.next(), null), 3);
		}
		return Unit.INSTANCE;
	}
}
