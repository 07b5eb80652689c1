/*
 * Shows search entries as result rows, or a single no-item row when the list is empty.
 * getItemCount and getItemViewType agree on two cases: empty gives one row of type 0 styled by
 * EmptyTitleStyle, and otherwise each entry gets one type-1 SearchResultItem. Binding puts the
 * entry's record on the row and fills the title, update time, duration and joined snippets. The
 * list is held by reference, so callers that change it must notify the adapter.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galnodex.AudioRecord2;
import factory.ViewFactory;

import com.cydetro.record.search.SearchResultItem;
import com.cydetro.record.utils.ViewUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SearchResultsAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, holding SearchResultEntry objects.
     */
    public final List items;

    static {
        new ResultsConstantsHolder(null);
    }

    public SearchResultsAdapter(List<SearchResultEntry> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    // An empty list still shows one placeholder row
    @Override
    public int getItemCount() {
        return this.items.isEmpty() ? 1 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, never on position: 0 for the placeholder and 1 for
        // results, matching the branch in onCreateViewHolder.
        return this.items.isEmpty() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        SearchResultItem searchResultItem = null;
        // The placeholder row is a plain TextView, so this check makes binding skip it.
        if ((itemView instanceof SearchResultItem)) {
            searchResultItem = (SearchResultItem) itemView;
        }
        if (searchResultItem != null) {
            // getOrNull gives null for a position past the end, so such a row is left unbound
            // instead of throwing.
            SearchResultEntry entry = (SearchResultEntry) CollectionsKt.getOrNull(this.items, position);
            if (entry != null) {

                // Stored on the row first because the steps below and the row's click handling
                // read the record from there.
                AudioRecord2 record = entry.entity;

                /* Assign audio record */
                searchResultItem.record = record;

                TextView titleView = searchResultItem.titleView;
                String title;
                if (record == null || (title = record.title) == null) {
                    // A record without a title gets an empty title, so highlighting never gets
                    // null.
                    title = "";
                }
                String keyword = entry.keyword;
                titleView.setText(searchResultItem.highlightMatches(title, keyword));

                TextView pathView = searchResultItem.pathView;
                AudioRecord2 shownRecord = searchResultItem.record;
                String updateTime;
                // A null record leaves the update time, and the duration below, as null text, so
                // those views show nothing.
                if (shownRecord != null) {
                    Context context = searchResultItem.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    updateTime = shownRecord.formatUpdateTime(context);
                } else {
                    updateTime = null;
                }
                pathView.setText(updateTime);

                searchResultItem.durationView.setText(
                    searchResultItem.record != null
                    ? ViewUtilsKt.formatDuration(searchResultItem.record.audioDuration)
                    : null
                );

                TextView sizeView = searchResultItem.sizeView;

                // Snippets are joined with a blank line between them; limit -1 means no cap, so
                // the "..." marker never appears. For ["a", "b"] the text is "a\n\nb".
                String extractedResult = CollectionsKt.joinToString(entry.results, "\n\n", "", "", -1, "...", null);

                sizeView.setText(
                    searchResultItem.highlightMatches(extractedResult, keyword)
                );
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 1 builds a full result row; any other type, here only 0, builds the placeholder
        // TextView.
        if (viewType == 1) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            SearchResultItem searchResultItem = new SearchResultItem(context);
            return new SearchResultViewHolder(searchResultItem);
        }

        AppCompatTextView textView = ViewFactory.createTextView(
                                         parent,
                                         -1,
                                         -1,
                                         false,
                                         EmptyTitleStyle.instance
                                     );

        return new EmptyViewHolder(textView);
    }
}
