package homeui;

import android.content.Context;
import android.view.View;

import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import analytics.Analytics;
import P4.l_2;
import com.cydetro.record.home.MainActivity;

public final class RecordButtonClick extends n_2 implements l_2 {
    public final Context context;

    public RecordButtonClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        Analytics.logEvent("hometab_record_button", null, null, 30);
        Context context = this.context;
        MainActivity mainActivity;
        // Recording only starts when the context is a MainActivity; any other context makes the
        // click log the event and do nothing more.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.startRecording();
        }
        return r_2.a;
    }
}
