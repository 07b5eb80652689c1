package homeui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.views.MainResultHandler;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import analytics.Analytics;
import P4.l_2;
import quota.FileQuota;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;

public final class LocalImportClick extends n_2 implements l_2 {
    public final Context context;

    public LocalImportClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        Analytics.logEvent("hometab_local_button", null, null, 30);
        Context context = this.context;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            FileQuota.Companion.getClass();
            // A remaining count of zero or less shows the time-limited sheet instead of opening
            // the picker.
            if (FileQuota.getRemainingCount() <= 0) {
                mainActivity.showTimeLimitedSheet();
            } else {
                d.f_2 openDocumentContract = new d.f_2();
                MainResultHandler mainResultHandler = new MainResultHandler(mainActivity, 2);
                // The launcher is registered under the key "select_file" on every click, before
                // the intent is built.
                c.l_2 launcher = mainActivity.h0.c("select_file", openDocumentContract, mainResultHandler);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("audio/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", ViewUtilsKt.audioMimeTypes);
                launcher.a(intent);
            }
        }
        return r_2.a;
    }
}
