/*
 * Styles the template subheader TextView with 10-size regular text in text_third and the
 * summary_choose_template string, after setting its margins. INSTANCE is created once in the
 * static initializer.
 */
package app.ui.summary;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SubheaderTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> 
{
    public static final SubheaderTextStyle INSTANCE;

    public SubheaderTextStyle() {
       super(1);
    }

    
    // Override Methods
    @Override
    public final Unit invoke(TextView obj) 
    {
       TextView txtView = (TextView) obj;
       int hori_left = 0;
       // The 4-dp value is the only non-zero margin passed in the call below.
       int hori_right = DpConverter.checkedDpToPx(
    		   txtView, 
    		   "$this$textView", 
    		   4);
       int vert_bot = 0;
       int top_bot = 0;
       SubscriptionUtils.setMarginsWithDefaults(txtView, hori_left, hori_right, vert_bot, top_bot, 13);
       // The float 10 is the same small size that the detail and footer labels use, and it is
       // paired with the lighter 400 weight.
       float test_dp = 10.0F;
       int test_color = R.color.text_third;
       SubscriptionUtils.setTextStyle(txtView, 
    		    test_dp, 
    		    test_color, 
    		    400);
       txtView.setText(R.string.summary_choose_template);
       return Unit.INSTANCE;
    }
    
   
    //init block
    static {
 	   SubheaderTextStyle instance = new SubheaderTextStyle();
 	   INSTANCE = instance;
    }
	
}
