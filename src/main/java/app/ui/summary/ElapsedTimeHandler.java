/*
 * Turns a summarize process into a whole number of seconds and shows it as the remaining time for
 * the stored context.
 */
package app.ui.summary;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import factory.ViewFactory;

public final class ElapsedTimeHandler extends Lambda implements Function1 {
    public final Context context;

    public ElapsedTimeHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        long seconds;
        SummarizeProcess summarizeProcess = (SummarizeProcess) obj;
        if (summarizeProcess != null) {
            // Integer division drops the remainder, so 2500 ms gives 2 s.
            // getEstimatedDurationMillis never returns less than 1000, so a non-null process
            // always yields at least 1.
            seconds = summarizeProcess.getEstimatedDurationMillis() / 1000;
        } else {
            // A null process shows zero seconds left.
            seconds = 0;
        }
        ViewFactory.showRemainingTime(this.context, seconds);
        return Unit.INSTANCE;
    }
}
