package app.ui.summary;

import android.view.View;

import com.cydetro.record.play.summary.SummarySelectorDialog;

/**
 * Click handler that requests a summary with a null argument, then shows the dialog helper.
 */
public final class GenerateClickHandler extends Q4.n_2 implements P4.l_2 {
	
    public final SummarySelectorDialog dialog;
    
    public GenerateClickHandler(SummarySelectorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
    

    // Override Methods
    @Override
    public final Object i(Object obj) {
        Q4.m_2.f((View)obj, "it");
        SummarySelectorDialog dialog = this.dialog;
        dialog.getViewModel$app_agency_vivoRelease().generateSummary((String)null);
        // Shown after the request is made.
        dialog.dialogHelper.show();
        return D4.r_2.a;
    }
}
