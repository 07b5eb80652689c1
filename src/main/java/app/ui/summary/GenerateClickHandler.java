/*
 * Click callback for the generate button: it asks the dialog's view model to generate a summary,
 * passing null, and then shows the dialog's dialogHelper.
 */
package app.ui.summary;

import android.view.View;

import com.cydetro.record.play.summary.SummarySelectorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenerateClickHandler extends Lambda implements Function1 {
	
    public final SummarySelectorDialog dialog;
    
    public GenerateClickHandler(SummarySelectorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
    

    // Override Methods
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        SummarySelectorDialog dialog = this.dialog;
        dialog.getViewModel().generateSummary((String)null);
        // The helper is shown after the request is made; SummaryProcessHandler dismisses it once
        // the process reports that it is generating.
        dialog.dialogHelper.show();
        return Unit.INSTANCE;
    }
}
