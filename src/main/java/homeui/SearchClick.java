/*
 * Search icon handler: when the held context is the main activity it shows the search layout with
 * a "clear" argument, and the tap is logged as search access either way.
 */
package homeui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.search.SearchLayout;

public final class SearchClick extends Lambda implements Function1 {
    public final Context context;

    public SearchClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.context;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            MainActivity.showView$default(mainActivity, SearchLayout.class, "clear", 4);
        }
        // Logging follows the navigation and runs even when the context is not the main activity,
        // so the event counts taps, not opened screens.
        Analytics.logEvent("home_search_access", null, null);
        return Unit.INSTANCE;
    }
}
