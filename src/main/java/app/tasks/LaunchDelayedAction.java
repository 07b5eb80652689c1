/*
 * Restarts a delayed task on a CoroutineState. It cancels whatever job the state last launched,
 * then launches a DelayedReset built from delayMs and the state in the state's scope, and stores
 * the new job back. Through this path, at most one launched job per state stays uncancelled.
 */
package app.tasks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.types.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

/**
 * 取消上一次任务，并启动新的延迟任务
 */
public final class LaunchDelayedAction extends Lambda implements Function0 {
    public final CoroutineState state;
    public final long delayMs;

    public LaunchDelayedAction(CoroutineState state, long delayMs) {
        super(0);
        this.state = state;
        this.delayMs = delayMs;
    }

    @Override
    public final Object invoke() {
        CoroutineState it = state;
        Intrinsics.checkNotNullExpressionValue(it, "state");
        Job job = it.job;
        if (job != null) {
            job.cancel(null);
        }

        DelayedReset delayedReset = new DelayedReset(delayMs, it);
        // The default start schedules the coroutine right away on the scope's dispatcher. The
        // stored job lets the next invocation or ResetStateAction cancel it.
        it.job = BuildersKt.launch(it.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedReset);
        return Unit.INSTANCE;
    }


}
