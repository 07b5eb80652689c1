/*
 * Styles the disclaimer footer TextView: only an end margin of 16 dp, 10-size regular text in
 * text_third, and the summary_ai_disclaimer string.
 */
package app.ui.summary;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class FooterTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final FooterTextStyle INSTANCE;

   public FooterTextStyle() {
      super(1);
   }

   
   // Override Methods
   @Override
   public final Unit invoke(TextView obj) 
   {
	  TextView txtView = (TextView) obj;
      {
	      int left_hori = 0;
	      int right_hori = DpConverter.checkedDpToPx(txtView, "$this$textView", 16);
	      int top_bot = 0;
	      // The same zero fills both the top and bottom slots, so only the end side, which is the
	      // third slot, gets spacing.
	      SubscriptionUtils.setMarginsWithDefaults(
	    		  txtView, 
	    		  left_hori, 
	    		  top_bot, 
	    		  right_hori, 
	    		  top_bot, 
	    		  11);
      }
      {
	      int sty_id = 10;
	      int color_id = R.color.text_third;
	      SubscriptionUtils.setTextStyle(txtView, sty_id, color_id, 400);
      }
      txtView.setText(R.string.summary_ai_disclaimer);
      return Unit.INSTANCE;
   }
   
   //init block
   static {
	   // The static initializer builds the single shared instance when the class is first loaded.
	   FooterTextStyle instance = new FooterTextStyle();
	   INSTANCE = instance;
   }
}
