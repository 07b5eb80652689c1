/*
 * Reacts to summarize-process updates: once a process reports that it is generating, it closes the
 * progress helper, shows the estimated time, and closes the selector dialog. A null value or a
 * process that is not generating is ignored.
 */
package app.ui.summary;

import android.content.Context;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import factory.ViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryProcessHandler extends Lambda implements Function1 
{
    public final SummarySelectorDialog dialog;
    public final Context context;
    
    public SummaryProcessHandler(SummarySelectorDialog dialog, Context ctx) {
        super(1);
        this.dialog = dialog;
        this.context = ctx;
    }

    // Override Methods
    @Override
    public final Object invoke(Object obj) 
    {
        SummarizeProcess process = (SummarizeProcess)obj;
        if (process != null && process.isGenerating()) 
        {
            (dialog).dialogHelper.dismiss();
            // Integer division turns milliseconds into whole seconds, so 90,500 ms becomes 90 and
            // anything under 1,000 ms becomes 0.
            long duration = process.getEstimatedDurationMillis() / 1000L;
            ViewFactory.showEstimatedTime(context, duration);
            (dialog).dismiss();
        }
        return Unit.INSTANCE;
    }
}
