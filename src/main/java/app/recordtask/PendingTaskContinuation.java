package app.recordtask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import Z4.L_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.galnodex.AudioRecord2;
import app.ui.summary.SummarizeProcess;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.utils.ViewUtilsKt;

import serialization.Serializer;

/**
 * Restores a saved summary for the current record into summaryLiveData.
 */
public final class PendingTaskContinuation extends SuspendLambda implements Function2 {
	public final MainViewModel viewModel;

	public PendingTaskContinuation(MainViewModel mainViewModel, Continuation<? super PendingTaskContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = mainViewModel;
	}

	@Override
	public final Continuation c(Continuation completion, Object value) {
		return new PendingTaskContinuation(viewModel, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		// Each invocation builds a fresh instance, so concurrent launches never share state.
		return ((PendingTaskContinuation) c((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the previous result carried a failure.
		L_2.F(result);
		MainViewModel mainViewModel = viewModel;
		Serializer serializer = mainViewModel.serializer;
		AudioRecord2 record = mainViewModel.recordLiveData.d();
		// A null record passes null to decode, which is expected to yield null and end the task
		// early.
		SummarizeProcess summarizeProcess = (SummarizeProcess) serializer.decode(SummarizeProcess.class, record == null ? null : record.transLanguage);
		if (summarizeProcess == null) {
			return Unit.INSTANCE;
		}
		// Only a summary that already has text or is still generating is published; empty, idle
		// ones are dropped.
		if (!summarizeProcess.hasSummaryText() && !summarizeProcess.isGenerating()) {
			return Unit.INSTANCE;
		}
		// setIfChanged avoids re-notifying observers with an equal value.
		ViewUtilsKt.setIfChanged(mainViewModel.summaryLiveData, summarizeProcess);
		return Unit.INSTANCE;
	}
}
