package app.ui.summary;

import com.cydetro.record.play.summary.SummaryLayout;

import core.UnitValue;
import functions.Func1;
import platform.DimensionUtils;
import runtime.LambdaBase;
import viewscope.ViewFactory;

/**
 * Reacts to process updates: a failure shows a message, generating shows estimated progress, and
 * success launches the result coroutine.
 */
public final class SummaryStateHandler extends LambdaBase implements Func1 {
    public final SummaryLayout layout;

    public SummaryStateHandler(SummaryLayout summaryLayout) {
        super(1);
        this.layout = summaryLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        SummarizeProcess summarizeProcess = (SummarizeProcess) obj;
        SummaryLayout summaryLayout = this.layout;
        // A null process, or one with any status it does not know, changes nothing in the UI.
        if (summarizeProcess == null || !summarizeProcess.isSucceeded()) {
            if (summarizeProcess != null && summarizeProcess.isFailed()) {
                DimensionUtils.showMessage(summaryLayout, 2131821133);
            } else if (summarizeProcess != null && summarizeProcess.isGenerating()) {
                SummaryLayout.onGeneratingProgress(summaryLayout, summarizeProcess.getEstimatedDurationMillis());
            }
        } else {
            ViewFactory.launch(summaryLayout, new SummaryResultCoroutine(summarizeProcess, summaryLayout, null));
        }
        return UnitValue.INSTANCE;
    }
}
