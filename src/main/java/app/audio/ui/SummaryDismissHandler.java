/*
 * Closes the summary progress dialog once a summarize process reports that it is no longer
 * generating.
 */
package app.audio.ui;

import com.cydetro.record.play.SummaryProgressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.summary.SummarizeProcess;
import kotlin.jvm.internal.Lambda;

public final class SummaryDismissHandler extends Lambda implements Function1 {
    public final SummaryProgressDialog dialog;

    public SummaryDismissHandler(SummaryProgressDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        SummarizeProcess it = (SummarizeProcess) obj;
        // A null value is ignored and a generating process keeps the dialog open; only a non-null,
        // finished process dismisses it.
        if (it != null && !it.isGenerating()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
