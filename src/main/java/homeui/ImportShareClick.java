package homeui;

import android.content.Context;
import android.view.View;

import app.home.views.DismissDialogAction;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import analytics.Analytics;
import P4.l_2;
import s2.q_2;
import com.cydetro.record.home.FileShareTransPopup;

public final class ImportShareClick extends n_2 implements l_2 {
    public final Context context;

    public ImportShareClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        Analytics.logEvent("hometab_import_button", null, null, 30);
        Context context = this.context;
        m_2.f(context, "context");
        q_2 bottomSheetDialog = new q_2(context);
        FileShareTransPopup fileShareTransPopup = new FileShareTransPopup(context);
        fileShareTransPopup.setDismissCallback(new DismissDialogAction(bottomSheetDialog));
        // The sheet opens already expanded, with its peek height set to the full screen height, so
        // it does not stop halfway.
        bottomSheetDialog.i().E(3);
        bottomSheetDialog.i().D(context.getResources().getDisplayMetrics().heightPixels);
        // The dismiss callback is wired before the content is attached and shown.
        bottomSheetDialog.setContentView(fileShareTransPopup);
        bottomSheetDialog.show();
        return r_2.a;
    }
}
