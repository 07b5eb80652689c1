package app.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import n0.l1_2;

/**
 * Holder for the single placeholder row shown when there are no results.
 */
public final class EmptyViewHolder extends l1_2 {
    public EmptyViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
