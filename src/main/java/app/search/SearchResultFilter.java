/*
 * Receives each new record list from a flow and drops the record whose audioId matches the model
 * GuidePreferences holds. It stores the rest as the layout's items, then re-applies the filter
 * with the current search text.
 */
package app.search;

import app.GuidePreferences;
import app.galnodex.AudioRecord2;

import com.cydetro.record.search.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResultFilter implements FlowCollector {

    public final SearchLayout layout;

    public SearchResultFilter(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object emit(Object p1, Continuation p2) {
        List records = (List) p1;
        ArrayList filtered = new ArrayList();
        for (Object element : records) {
            AudioRecord2 record = (AudioRecord2) element;
            // Read once per record, so a null model keeps every record.
            AudioRecord2 current = GuidePreferences.INSTANCE.getModel();
            // The current record is left out of the searchable records
            if (!(current != null && record.audioId == current.audioId)) {
                filtered.add(element);
            }
        }
        layout.items = filtered;

        // Filtering again right away keeps the shown results in step with the new list without
        // waiting for the next edit.
        SearchLayout.access$applyFilter(layout, String.valueOf(layout.searchInput.getText()));

        return Unit.INSTANCE;
    }
}
