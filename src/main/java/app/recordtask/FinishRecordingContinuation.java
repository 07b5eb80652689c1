/*
 * Coroutine body run when a recording finishes: if the recording lasted more than ten seconds and
 * its segment collection is non-empty, it calls UsageMilestone.reached, and then it calls the
 * finish callback. The duration, record and callback are fixed at construction, and create copies
 * them into each new instance.
 */
package app.recordtask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import app.galnodex.AudioRecord2;

import java.util.Collection;

public final class FinishRecordingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final long durationMillis;
	public final AudioRecord2 record;
	public final Function0 onFinish;

	public FinishRecordingContinuation(long duration, AudioRecord2 audioRecord, Function0 finishCallback, Continuation<? super FinishRecordingContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.durationMillis = duration;
		this.record = audioRecord;
		this.onFinish = finishCallback;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FinishRecordingContinuation(durationMillis, record, onFinish, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((FinishRecordingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// The test is strictly greater: 10000 ms does not count and 10001 does; a null or empty
		// segment collection also skips the milestone.
		if (durationMillis > 10000) {
			Collection scenes = record.segments;
			if (scenes != null && !scenes.isEmpty()) {
				UsageMilestone.reached();
			}
		}
		onFinish.invoke();
		return Unit.INSTANCE;
	}
}
