package app.ui.summary;

import com.cydetro.record.play.summary.SummaryLayout;

import continuation.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Func2;
import platform.DimensionUtils;
import platform.TaskScope;
import suspension.SuspendState;

/**
 * Runs progress up to 100 over 500 ms and only then shows the text, so the result appears after
 * the bar fills.
 */
public final class SummaryTextUpdateCoroutine extends SuspendBlock implements Func2 {
    public final SummaryLayout $layout;
    public final String $text;

    public SummaryTextUpdateCoroutine(SummaryLayout summaryLayout, String text, ResumeHandle<? super SummaryTextUpdateCoroutine> continuation) {
        super(2, (ResumeHandle) continuation);
        this.$layout = summaryLayout;
        this.$text = text;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        return new SummaryTextUpdateCoroutine(this.$layout, this.$text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so the body runs to completion in a single step.
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        SummaryLayout summaryLayout = this.$layout;
        summaryLayout.animateProgress(100, 500L, new SummaryTextUpdater(summaryLayout, this.$text));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SummaryTextUpdateCoroutine) create((ResumeHandle) continuation, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
