/*
 * Runs the layout's filter again with the full current text after every edit; the other two
 * callbacks do nothing.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.cydetro.record.search.SearchLayout;

import java.util.Objects;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchLayout layout;

    public SearchTextWatcher(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        Objects.toString(editable);
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        SearchLayout.access$applyFilter(layout, String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Do nothing on before text changed
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Do nothing on text changed
    }
}
