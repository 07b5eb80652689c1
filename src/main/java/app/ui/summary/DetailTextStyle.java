/*
 * Applies the template-detail label look to a TextView: a 16-dp start margin, a 4-dp top margin,
 * small 10-size text in text_third, and the summary_template string.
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

public final class DetailTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> 
{
    public static final DetailTextStyle INSTANCE = new DetailTextStyle();

    public DetailTextStyle() {
        super(1);
    }

    
    // Override Methods
    @Override
    public final Unit invoke(TextView obj) 
    {
        
        TextView txtView = (TextView)obj;
        
        int hori_pad = DpConverter.checkedDpToPx(txtView, "$this$textView", 16);
        int vert_top = DimensionUtils.dpToPx(4);
        int hori_right = 0;
        int vert_bot = 0;
        SubscriptionUtils.setMarginsWithDefaults(txtView, hori_pad, vert_top, hori_right, vert_bot, 12);
        float textSize = 10.0F;
        int color = R.color.text_third;
        // The 400 weight is lighter than the 500 used by the heading stylers, and together with
        // the text_third color it marks this as secondary text.
        SubscriptionUtils.setTextStyle(txtView, textSize, color, 400);
        int res_id = R.string.summary_template /*@StringRes*/;
        txtView.setText(res_id);
        return Unit.INSTANCE;
    }
 
}
