/*
 * Function0 that marks a CoroutineState active, cancels its pending job and returns Unit. The
 * cancelled job stays referenced in state.job. Cancelling a finished or already cancelled job has
 * no effect, so a repeat call changes nothing further.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.types.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

/**
 * 将CoroutineState标记为激活并取消当前任务
 */
public final class ResetStateAction extends Lambda implements Function0 {
    public final CoroutineState state;

    public ResetStateAction(CoroutineState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineState it = this.state;
        Intrinsics.checkNotNullExpressionValue(it, "state");
        if (!it.isActive) {
            it.isActive = true;
        }

        Job job = it.job;
        if (job != null) {
            job.cancel(null);
        }

        return Unit.INSTANCE;
    }
}
