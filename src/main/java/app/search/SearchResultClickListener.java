/*
 * Handles a tap on a search result. It publishes the row's record to the view model, switches the
 * main activity to the play layout, and logs a click event.
 */
package app.search;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import app.galnodex.AudioRecord2;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.play.AudioPlayLayout;
import com.cydetro.record.search.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchResultItem item;

    public final Context context;

    public SearchResultClickListener(SearchResultItem item, Context context) {
        super(1);
        this.item = item;
        this.context = context;
    }

    @Override
    public Unit invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");

        AudioRecord2 audio = item.record;
        // With no record on the row, the tap is ignored entirely, analytics included.
        if (audio != null) {
            /* Select the audio in the view model */
            SearchResultItem.obtainViewModel(item).getRecordLiveData().setValue(audio);
            /* Switch to Play layout */
            MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
            if (activity != null) {
                MainActivity.showView$default(activity, AudioPlayLayout.class, null, 2);
            }
            Analytics.logEvent("search_result_click", null, null);
        }
        return Unit.INSTANCE;
    }
}
