package app.ui.summary;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.convert.DpConverter;
import app.dimension.DimensionUtils;

/**
 * Shared stateless style: 16 dp start and 30 dp top margins, size 14, weight 500, fixed text.
 */
public final class ButtonTextStyle extends Q4.n_2 implements P4.l_2 {
   public static final ButtonTextStyle INSTANCE = new ButtonTextStyle();

   public ButtonTextStyle() {
      super(1);
   }

   
   // Override Methods 
   @Override
   public final Object i(Object obj) 
   {
	  TextView txtView = (TextView) obj;
      int left_pad = DpConverter.checkedDpToPx(txtView, "$this$textView", 16);
      int top_pad = DimensionUtils.dpToPx(30);
      int right_pad = 0;
      int bot_pad = 0;
      // The 30 dp top margin is wider than in the other section styles.
      SubscriptionUtils.setMarginsWithDefaults(txtView, left_pad, top_pad, right_pad, bot_pad, 12);
      int TXT_SIZE = 14;
      int color = 2131100457;
      SubscriptionUtils.setTextStyle(txtView, TXT_SIZE, color, 500);
      int resId = 2131821140;
      txtView.setText(resId);
      return D4.r_2.a;
   }
}
