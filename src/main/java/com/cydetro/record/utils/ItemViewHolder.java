package com.cydetro.record.utils;

import android.view.View;

/**
 * Bare holder; it only passes the row view to the super class.
 */
public final class ItemViewHolder extends n0.l1_2 {
    public ItemViewHolder(View view) {
        super(view);
        Q4.m_2.f(view, "itemView");
    }
}
