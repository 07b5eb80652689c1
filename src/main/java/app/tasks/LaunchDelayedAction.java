package app.tasks;

import app.support.ViewClickBinder;
import app.util.Intrinsics;
import app.util.Lambda;
import app.types.Unit;
import coroutines.Job;
import functions.DismissCallback;

/**
 * 取消上一次任务，并启动新的延迟任务
 */
public final class LaunchDelayedAction extends Lambda implements DismissCallback {
    public final CoroutineState state;
    public final long delayMs;

    public LaunchDelayedAction(CoroutineState state, long delayMs) {
        super(0);
        this.state = state;
        this.delayMs = delayMs;
    }

    @Override
    public final Object onDismiss() {
        CoroutineState it = state;
        Intrinsics.checkNotNullExpressionValue(it, "state");
        Job job = it.job;
        // Cancel first so each state has at most one delayed reset pending.
        if (job != null) {
            job.cancel(null);
        }

        DelayedReset delayedReset = new DelayedReset(delayMs, it, null);
        // Storing the new job lets the next call cancel this one.
        it.job = ViewClickBinder.launchCoroutine(it.scope, null, delayedReset, 3);
        return Unit.INSTANCE;
    }


}
