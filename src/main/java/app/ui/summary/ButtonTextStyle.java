/*
 * Styles a TextView as the summary change entry: margins, 14-size medium-weight text in the
 * text_main color, and the summary_change string. The shared INSTANCE keeps no state, so one
 * object serves every view it is applied to.
 */
package app.ui.summary;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ButtonTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final ButtonTextStyle INSTANCE = new ButtonTextStyle();

   public ButtonTextStyle() {
      super(1);
   }

   
   // Override Methods 
   @Override
   public final Unit invoke(TextView obj) 
   {
	  TextView txtView = (TextView) obj;
      // Only the start margin goes through DpConverter with the receiver name; the 30-dp top
      // margin uses the plain converter, and the other two sides stay 0.
      int left_pad = DpConverter.checkedDpToPx(txtView, "$this$textView", 16);
      int top_pad = DimensionUtils.dpToPx(30);
      int right_pad = 0;
      int bot_pad = 0;
      SubscriptionUtils.setMarginsWithDefaults(txtView, left_pad, top_pad, right_pad, bot_pad, 12);
      int TXT_SIZE = 14;
      int color = R.color.text_main;
      SubscriptionUtils.setTextStyle(txtView, TXT_SIZE, color, 500);
      int resId = R.string.summary_change;
      txtView.setText(resId);
      return Unit.INSTANCE;
   }
}
