/*
 * Callback that hands its stored text to SummaryLayout.onSummaryChanged for its layout. It keeps
 * no other state, so running it again sends the same text again.
 */
package app.ui.summary;

import com.cydetro.record.play.summary.SummaryLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummaryTextUpdater extends Lambda implements Function0 {
    public final String text;
    public final SummaryLayout layout;

    public SummaryTextUpdater(SummaryLayout summaryLayout, String text) {
        super(0);
        this.layout = summaryLayout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        SummaryLayout.onSummaryChanged(this.layout, this.text);
        return Unit.INSTANCE;
    }
}
