package app.ui.summary;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.convert.DpConverter;

/**
 * Shared stateless style: size 10, weight 400, fixed text.
 */
public final class SubheaderTextStyle extends Q4.n_2 implements P4.l_2 
{
    public static final SubheaderTextStyle INSTANCE;

    public SubheaderTextStyle() {
       super(1);
    }

    
    // Override Methods
    @Override
    public final Object i(Object obj) 
    {
       TextView txtView = (TextView) obj;
       int hori_left = 0;
       // The 4 dp value goes in the second margin slot, which the other styles use for the top
       // margin.
       int hori_right = DpConverter.checkedDpToPx(
    		   txtView, 
    		   "$this$textView", 
    		   4);
       int vert_bot = 0;
       int top_bot = 0;
       SubscriptionUtils.setMarginsWithDefaults(txtView, hori_left, hori_right, vert_bot, top_bot, 13);
       // Despite the name, this is the text size passed to the helper.
       float test_dp = 10.0F;
       int test_color = 2131100459;
       SubscriptionUtils.setTextStyle(txtView, 
    		    test_dp, 
    		    test_color, 
    		    400);
       txtView.setText(2131821118);
       return D4.r_2.a;
    }
    
   
    //init block
    static {
 	   // The single instance is built when the class loads.
 	   SubheaderTextStyle instance = new SubheaderTextStyle();
 	   INSTANCE = instance;
    }
	
}
