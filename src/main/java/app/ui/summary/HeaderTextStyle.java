/*
 * Styles the section title TextView: a 16-dp start margin, a 15-dp top margin, 14-size
 * medium-weight text in text_main, and the summary_section_title string.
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

public final class HeaderTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final HeaderTextStyle INSTANCE = new HeaderTextStyle();

   public HeaderTextStyle() {
      super(1);
   }

   
   // Override Methods 
   @Override
   public final Unit invoke(TextView obj) 
   {
	  TextView txtView = (TextView) obj;
      // sty_id first holds the 16-dp start margin value and is reused below for the text size, so
      // its two values are unrelated.
      int sty_id = 16;
      int horiSpacing = DpConverter.checkedDpToPx(
    		  txtView, 
    		  "$this$textView", 
    		  sty_id);
      int vertSpacing = DimensionUtils.dpToPx(15);
      int horiPadding = 0;
      int top_bot = 0;
      SubscriptionUtils.setMarginsWithDefaults(txtView, horiSpacing, vertSpacing, horiPadding , top_bot, 12);
      // The margins have already consumed the earlier value, so reassigning it here as the text
      // size 14 changes nothing above.
      sty_id = 14;
      int color_id = R.color.text_main;
      SubscriptionUtils.setTextStyle(txtView, 
    		  	sty_id, 
    		  	color_id , 
    		  	500);
      txtView.setText(R.string.summary_section_title);
      return Unit.INSTANCE;
   }

}
