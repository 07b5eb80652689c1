/*
 * A shared builder block that styles a TextView as the font-size caption: theme main text color,
 * the font_size string, 14sp, medium sans-serif.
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

public final class StartLabelText extends Lambda implements Function1 {
  public static final StartLabelText INSTANCE = new StartLabelText();

  public StartLabelText() {
    super(1);
  }

  @Override
  public final Object invoke(Object oObject) {
    TextView textView = (TextView) oObject;
    Intrinsics.checkNotNullParameter(textView, "$this$textView");
    textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
    // Passing an int reads a string resource, so the text follows the app's current locale.
    textView.setText(R.string.font_size);
    textView.setTextSize(14f);
    textView.setTypeface(Typeface.create("sans-serif-medium", 0));
    return Unit.INSTANCE;
  }
}
