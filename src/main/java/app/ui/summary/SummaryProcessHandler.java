package app.ui.summary;

import android.content.Context;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import app.factory.ViewFactory;

/**
 * Reacts to a summarize process update by closing the dialog and showing an estimated time.
 */
public final class SummaryProcessHandler extends Q4.n_2 implements P4.l_2 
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
    public final Object i(Object obj) 
    {
        SummarizeProcess process = (SummarizeProcess)obj;
        // A null process, or one not generating, changes nothing.
        if (process != null && process.isGenerating()) 
        {
            (dialog).dialogHelper.dismiss();
            // Milliseconds to whole seconds, truncating: 90500 ms gives 90.
            long duration = process.getEstimatedDurationMillis() / 1000L;
            ViewFactory.showEstimatedTime(context, duration);
            (dialog).close();
        }
        return D4.r_2.a;
    }
}
