package app.recordui;

import android.widget.TextView;

import app.recycler.BaseViewHolder;

import app.util.Intrinsics;

public final class TextViewHolder extends BaseViewHolder {
  public final TextView textView;

  /**
   * The TextView is the whole item view, with no wrapping layout.
   */
  public TextViewHolder(TextView textView) {
    super(textView);
    Intrinsics.checkNotNullParameter(textView, "view");
    this.textView = textView;
  }
}
