/*
 * Shows a search screen made of a text input, a cancel text view at its end side and a results
 * RecyclerView below it, all built in the constructor. The constructor also launches
 * SearchResultCollector with this layout in the view's lifecycle scope. access$applyFilter matches
 * the query against each record's sentences, then its title, and turns the items into
 * SearchResultEntry objects in results before notifying the list's adapter. Measuring sizes the
 * cancel view first so the input takes the remaining width, and layout stacks the list under the
 * input. Attaching shows the keyboard, first clearing the input when the view's data is the string
 * "clear"; detaching hides it.
 */
package com.cydetro.record.search;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;

import app.galnodex.AudioRecord2;

import factory.ViewFactory;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import kotlin.text.StringsKt;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ConstantsHolder;
import app.search.EmptyStateStyle;
import app.search.SearchEditTextStyle;
import app.search.SearchResultCollector;
import app.search.SearchResultEntry;
import app.search.SearchResultsListStyle;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.widget.LifecycleViewGroup;

import java.util.ArrayList;
import java.util.List;


public final class SearchLayout extends LifecycleViewGroup {
    public final AppCompatTextView cancelButton;
    /**
     * Records searched by access$applyFilter. The list starts empty, so a query that arrives
     * before any records are set produces no results.
     */
    public List<AudioRecord2> items;
    /**
     * Output of the filter. The same list instance is cleared and refilled for each query rather
     * than replaced, so any holder of this reference sees the current entries.
     */
    public final ArrayList<SearchResultEntry> results;
    public final AppCompatEditText searchInput;
    public final RecyclerView resultList;

    public SearchLayout(Context ctx) {
        super(ctx);
        this.items = CollectionsKt.emptyList();
        this.results = new ArrayList<>();
        this.searchInput = ViewFactory.createEditText(this, DimensionUtils.dp(40), new SearchEditTextStyle(this));
        this.cancelButton = ViewFactory.createTextView(this, 0, 0, new EmptyStateStyle(ctx), 7);
        this.resultList = ViewFactory.createRecyclerView(this, 0, 0, new SearchResultsListStyle(this, ctx), 7);
        // The collector runs in this view's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultCollector(this, null));
    }

    // Rebuilds the results from the records whose sentences or request id contain the query.
    public static final void access$applyFilter(SearchLayout searchLayout, String str) {
        // Clearing comes first, so a null or empty query (TextUtils.isEmpty covers both) leaves
        // results empty and still reaches the adapter notification below.
        searchLayout.results.clear();
        if (!TextUtils.isEmpty(str)) {
            List<AudioRecord2> list = searchLayout.items;
            ArrayList arrayList = new ArrayList();
            for (AudioRecord2 audioRecord2 : list) {
                ArrayList arrayList2 = new ArrayList<>();
                Iterable<String> iterable = audioRecord2.sentences;
                // A record with null sentences skips sentence matching but can still match on its
                // title further down.
                if (iterable != null) {
                    for (String str2 : iterable) {
                        // The match is a case-insensitive substring test, so the query "WORLD"
                        // matches the sentence "Hello world". Every matching sentence is kept, in
                        // the record's order.
                        if (StringsKt.contains(str2, str, true)) {
                            arrayList2.add(str2);
                        }
                    }
                }
                SearchResultEntry searchResultEntry = null;
                // When no sentence matches, the record can still match on title. Sentence
                // matches take priority, so one record never produces two entries.
                if (arrayList2.isEmpty()) {
                    String str3 = audioRecord2.title;
                    if (str3 != null && StringsKt.contains(str3, str, true)) {
                        List<String> list2 = audioRecord2.sentences;
                        String str4 = null;
                        // A title match is shown with the record's first sentence. It falls
                        // back to the title when there are no sentences, or when the first one
                        // is null.
                        if (list2 == null || (str4 = (String) CollectionsKt.getOrNull(list2, 0)) == null) {
                            String str5 = audioRecord2.title;
                            str4 = str5 == null ? "" : str5;
                        }
                        List singletonList = CollectionsKt.listOf(str4);
                        // Example: title "Weekly sync", sentences ["Notes", "Plans"] and query
                        // "sync". No sentence matches, the title does, so the entry holds only
                        // "Notes".
                        searchResultEntry = new SearchResultEntry(str, audioRecord2, singletonList);
                    }
                } else {
                    // With sentences ["Hi world", "bye", "World cup"] and query "world", the entry
                    // holds the first and third sentences.
                    searchResultEntry = new SearchResultEntry(str, audioRecord2, arrayList2);
                }
                // Null here means neither a sentence nor the title matched, so the record is left
                // out.
                if (searchResultEntry != null) {
                    arrayList.add(searchResultEntry);
                }
            }
            // Results keep the order of items, with at most one entry per record.
            searchLayout.results.addAll(arrayList);
        }
        RecyclerView recyclerView = searchLayout.resultList;
        // If no adapter is attached yet, the new results are only stored. notifyDataSetChanged
        // rebinds the whole list because no finer change events are computed.
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        Object data = getData();
        // Only the exact string "clear" triggers the reset. Any other data, including a
        // non-String, is left untouched. Setting the data to null afterwards makes the reset
        // happen once per request.
        if (Intrinsics.areEqual(data instanceof String ? (String) data : null, "clear")) {
            this.searchInput.setText("", TextView.BufferType.EDITABLE);
            setData(null);
        }
        super.onAttachedToWindow();
        // The keyboard is shown on every attach and hidden again in onDetachedFromWindow.
        SubscriptionUtils.showKeyboard(this.searchInput);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SubscriptionUtils.hideKeyboard(this.searchInput);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        AppCompatEditText appCompatEditText = this.searchInput;
        ViewGroup.LayoutParams layoutParams = appCompatEditText.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The input is placed at its own left and top margins. Layout params that are not
        // MarginLayoutParams count as zero margins.
        int leftMargin = marginLayoutParams2 != null ? marginLayoutParams2.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = appCompatEditText.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        SubscriptionUtils.layoutWithGravity(appCompatEditText, leftMargin, marginLayoutParams3 != null ? marginLayoutParams3.topMargin : 0, Gravity.START);
        AppCompatTextView appCompatTextView = this.cancelButton;
        ViewGroup.LayoutParams layoutParams3 = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int rightMargin = marginLayoutParams4 != null ? marginLayoutParams4.rightMargin : 0;
        // The cancel button is centered vertically on the search input.
        int centerY = SubscriptionUtils.getCenterY(appCompatEditText);
        SubscriptionUtils.layoutWithGravity(appCompatTextView, rightMargin, centerY - SubscriptionUtils.getHalfHeight(appCompatTextView), Gravity.END);
        RecyclerView recyclerView = this.resultList;
        // This reads the input's bottom after the input was placed above, so the input must be
        // laid out before the list.
        int bottom = appCompatEditText.getBottom();
        ViewGroup.LayoutParams layoutParams4 = recyclerView.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
        }
        // The list starts at the input's bottom plus the list's own top margin, with no horizontal
        // offset.
        SubscriptionUtils.layoutWithGravity(recyclerView, 0, bottom + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0), Gravity.START);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        AppCompatTextView appCompatTextView = this.cancelButton;
        // The cancel view is measured first because SubscriptionUtils.getOuterWidth of it is
        // passed as widthUsed for the input, which shrinks the input's width by that amount.
        measureChildWithMargins(appCompatTextView, i, 0, i2, 0);
        AppCompatEditText appCompatEditText = this.searchInput;
        int outerWidth = SubscriptionUtils.getOuterWidth(appCompatTextView);
        measureChildWithMargins(appCompatEditText, i, outerWidth, i2, 0);
        RecyclerView recyclerView = this.resultList;
        // The input's getOuterHeight value is passed as heightUsed, so the list is measured
        // against the height left below the input.
        measureChildWithMargins(recyclerView, i, 0, i2, SubscriptionUtils.getOuterHeight(appCompatEditText));
        setMeasuredDimension(i, i2);
    }

    static {
        new ConstantsHolder(null);
    }
}
