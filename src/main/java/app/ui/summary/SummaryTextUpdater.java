package app.ui.summary;

import com.cydetro.record.play.summary.SummaryLayout;

import core.UnitValue;
import functions.Func0;
import runtime.LambdaBase;

/**
 * Deferred action that puts the final text into the summary layout once progress completes.
 */
public final class SummaryTextUpdater extends LambdaBase implements Func0 {
    public final String text;
    public final SummaryLayout layout;

    public SummaryTextUpdater(SummaryLayout summaryLayout, String text) {
        super(0);
        this.layout = summaryLayout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        SummaryLayout.showSummary(this.layout, this.text);
        return UnitValue.INSTANCE;
    }
}
