/*
 * Row holder for the language list whose TextView is the row's root, so the adapter can set text
 * and clicks without a lookup.
 */
package com.cydetro.record.utils;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LangItemViewHolder extends RecyclerView.ViewHolder {
   public final TextView textView;

   public LangItemViewHolder(TextView view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      this.textView = view;
   }
}
