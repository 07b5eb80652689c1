/*
 * Holds the row TextView so FontSizeListAdapter can set its text and size without a view lookup.
 */
package app.recordui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
  public final TextView textView;

  public TextViewHolder(TextView textView) {
    super(textView);
    Intrinsics.checkNotNullParameter(textView, "view");
    this.textView = textView;
  }
}
