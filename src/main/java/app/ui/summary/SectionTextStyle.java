/*
 * Styles the language section heading: a 16-dp start margin, a 12-dp top margin, 14-size
 * medium-weight text in text_main, and the summary_language_title string, which is the same title
 * the language bottom sheet uses. The shared INSTANCE is reused across views.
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

public final class SectionTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> 
{
    public static final SectionTextStyle INSTANCE = new SectionTextStyle();

    public SectionTextStyle() {
        super(1);
    }

    
    // Override Methods
    @Override
    public final Unit invoke(TextView obj) 
    {
        TextView the_textView = (TextView)obj;
        // Only the start margin goes through the checked converter; the top margin uses
        // DimensionUtils directly, and end and bottom stay zero.
        int start_pad = DpConverter.checkedDpToPx(
        		the_textView, 
        		"$this$textView", 
        		16);
        int top_pad = DimensionUtils.dpToPx(12);
        int end_pad = 0;
        int bottom_pad = 0;
        SubscriptionUtils.setMarginsWithDefaults(
        		the_textView, 
        		start_pad, 
        		top_pad, 
        		end_pad, 
        		bottom_pad, 
        		12);
        
        float text_size = (float)14;
        int color = R.color.text_main /*@ColorRes*/;
        int weight = 500; // bold 500 is medium, 600 is semi-bold 
        
        SubscriptionUtils.setTextStyle(the_textView, text_size, color, weight);

        the_textView.setText(R.string.summary_language_title /*@StringRes*/);
        return Unit.INSTANCE;
    }
 
}
