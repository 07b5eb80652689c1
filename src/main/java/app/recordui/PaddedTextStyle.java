/*
 * Styles each row TextView that FontSizeListAdapter creates: padding, medium sans-serif, theme
 * main text color, and the adapter's current fontSize. Because fontSize is read once here, later
 * size changes reach existing rows only through onBindViewHolder.
 */
package app.recordui;

import app.util.DimensionUtils;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PaddedTextStyle extends Lambda implements Function1 {
  public final FontSizeListAdapter adapter;

  public PaddedTextStyle(FontSizeListAdapter fontSizeListAdapter) {
    super(1);
    this.adapter = fontSizeListAdapter;
  }

  @Override
  public final Object invoke(Object oObject) {
    TextView textView = (TextView) oObject;
    Intrinsics.checkNotNullParameter(textView, "$this$textView");
    Integer numValueOf = 16;
    Integer numValueOf2 = 8;
    // Arguments run left, top, right, bottom, so 16dp goes to the sides and 8dp above and below.
    textView.setPadding(DimensionUtils.dpToPx(numValueOf), DimensionUtils.dpToPx(numValueOf2), DimensionUtils.dpToPx(numValueOf), DimensionUtils.dpToPx(numValueOf2));
    textView.setTypeface(Typeface.create("sans-serif-medium", 0));
    textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
    textView.setTextSize(adapter.fontSize);
    return Unit.INSTANCE;
  }
}
