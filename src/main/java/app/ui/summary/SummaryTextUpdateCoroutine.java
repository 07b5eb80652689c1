/*
 * Coroutine body that animates the layout's progress to 100 over 500 ms, passing
 * SummaryTextUpdater as the callback that forwards the text to onSummaryChanged.
 */
package app.ui.summary;

import kotlin.ResultKt;
import com.cydetro.record.play.summary.SummaryLayout;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SummaryTextUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SummaryLayout $layout;
    public final String $text;

    public SummaryTextUpdateCoroutine(SummaryLayout summaryLayout, String text, Continuation<? super SummaryTextUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$layout = summaryLayout;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured layout and text into a new instance bound to the new continuation.
        // invoke then runs that copy right away.
        return new SummaryTextUpdateCoroutine(this.$layout, this.$text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the animation starts.
        ResultKt.throwOnFailure(obj);
        SummaryLayout summaryLayout = this.$layout;
        summaryLayout.animateProgress(100, 500L, new SummaryTextUpdater(summaryLayout, this.$text));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SummaryTextUpdateCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
