/*
 * Coroutine body that restores a summary state from the current record. It decodes the record's
 * summary field into a SummarizeProcess with the view model's serializer and hands the result to
 * summaryLiveData through setIfChanged. Nothing is published when decoding gives null, or when the
 * process has no summary text and is not generating.
 */
package app.recordtask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import app.galnodex.AudioRecord2;
import app.ui.summary.SummarizeProcess;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.utils.ViewUtilsKt;

import app.serialization.SummarySerializer;

public final class PendingTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MainViewModel viewModel;

	public PendingTaskContinuation(MainViewModel mainViewModel, Continuation<? super PendingTaskContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = mainViewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new PendingTaskContinuation(viewModel, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((PendingTaskContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		MainViewModel mainViewModel = viewModel;
		SummarySerializer serializer = mainViewModel.serializer;
		// getValue may return null when no record has been set yet.
		AudioRecord2 record = mainViewModel.recordLiveData.getValue();
		// With no current record, null is passed to decode, and a null result ends the call at the
		// next check.
		SummarizeProcess summarizeProcess = (SummarizeProcess) serializer.decode(SummarizeProcess.class, record == null ? null : record.summary);
		if (summarizeProcess == null) {
			return Unit.INSTANCE;
		}
		// Having summary text, or being in the middle of generation, is enough to pass; only when
		// both are false does the call return early.
		if (!summarizeProcess.hasSummaryText() && !summarizeProcess.isGenerating()) {
			return Unit.INSTANCE;
		}
		ViewUtilsKt.setIfChanged(mainViewModel.summaryLiveData, summarizeProcess);
		return Unit.INSTANCE;
	}
}
