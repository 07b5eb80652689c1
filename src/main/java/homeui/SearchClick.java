package homeui;

import android.content.Context;
import android.view.View;

import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import analytics.Analytics;
import P4.l_2;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.search.SearchLayout;

public final class SearchClick extends n_2 implements l_2 {
    public final Context context;

    public SearchClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        Context context = this.context;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            // Passes "clear" to the search screen; the event is logged even when the context is
            // not a MainActivity.
            MainActivity.showView$default(mainActivity, SearchLayout.class, "clear", 4);
        }
        Analytics.logEvent("home_search_access", null, null, 30);
        return r_2.a;
    }
}
