/*
 * A shared builder block that styles a TextView as the small "A" label: theme main text color, the
 * letter A at 16sp, in medium sans-serif. LargeLabelText applies the same style at 32sp.
 */
package app.recordui;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SmallLabelText extends Lambda implements Function1 {
  public static final SmallLabelText INSTANCE = new SmallLabelText();

  public SmallLabelText() {
    super(1);
  }

  @Override
  public final Object invoke(Object oObject) {
    TextView textView = (TextView) oObject;
    Intrinsics.checkNotNullParameter(textView, "$this$textView");
    textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
    textView.setText("A");
    textView.setTextSize(16.0f);
    // Style 0 is Typeface.NORMAL, so only the family name selects the medium weight.
    textView.setTypeface(Typeface.create("sans-serif-medium", 0));
    return Unit.INSTANCE;
  }
}
