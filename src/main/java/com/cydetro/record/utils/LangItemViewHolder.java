package com.cydetro.record.utils;

import android.widget.TextView;

import Q4.m_2;
import n0.l1_2;

/**
 * Holds the row's TextView so binding reaches it without a lookup; the view must not be null.
 */
public final class LangItemViewHolder extends l1_2 {
   public final TextView textView;

   public LangItemViewHolder(TextView view) {
      super(view);
      m_2.f(view, "view");
      this.textView = view;
   }
}
