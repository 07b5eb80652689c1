package app.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import n0.l1_2;

/**
 * Holder for one search result row.
 */
public final class SearchResultViewHolder extends l1_2 {
    public SearchResultViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
