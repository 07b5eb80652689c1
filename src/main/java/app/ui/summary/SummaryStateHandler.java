/*
 * Responds to a summarize process update on the summary layout. A succeeded process launches
 * SummaryLoadCollector to load its text. A failed one shows the failure message, and a generating
 * one reports progress with its estimated duration.
 */
package app.ui.summary;

import com.cydetro.record.play.summary.SummaryLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Lambda;
import factory.ViewFactory;
import com.cydetro.record.R;

public final class SummaryStateHandler extends Lambda implements Function1 {
    public final SummaryLayout layout;

    public SummaryStateHandler(SummaryLayout summaryLayout) {
        super(1);
        this.layout = summaryLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        SummarizeProcess summarizeProcess = (SummarizeProcess) obj;
        SummaryLayout summaryLayout = this.layout;
        // A null process, or one with any other status, matches no branch and leaves the layout
        // unchanged.
        if (summarizeProcess == null || !summarizeProcess.isSucceeded()) {
            if (summarizeProcess != null && summarizeProcess.isFailed()) {
                DimensionUtils.showMessage(summaryLayout, R.string.summary_failed);
            } else if (summarizeProcess != null && summarizeProcess.isGenerating()) {
                // The duration passed here is at least 1000 ms, because getEstimatedDurationMillis
                // sets that floor.
                SummaryLayout.onGeneratingProgress(summaryLayout, summarizeProcess.getEstimatedDurationMillis());
            }
        } else {
            ViewFactory.launch(summaryLayout, new SummaryLoadCollector(summarizeProcess, summaryLayout));
        }
        return Unit.INSTANCE;
    }
}
