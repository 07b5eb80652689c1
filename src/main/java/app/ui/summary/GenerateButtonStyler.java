/*
 * Turns a TextView into the primary generate button: margins, 16-size semi-bold white text, a
 * centered summary_generate label, a 24-dp rounded brand_primary background, and a click handler.
 * The handler is a GenerateClickHandler bound to the same dialog, so a press starts generation
 * through that dialog's view model.
 */
package app.ui.summary;

import android.widget.TextView;

import com.cydetro.record.play.summary.SummarySelectorDialog;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class GenerateButtonStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final SummarySelectorDialog dialog;
    
    public GenerateButtonStyler(SummarySelectorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    
    // Override Methods
    @Override
    public Unit invoke(TextView obj) {
        TextView textView = (TextView)obj;

        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        
        // The margin slots are start 16 dp, top 30 dp, end 16 dp and bottom 40 dp; the 16 value is
        // boxed once and converted twice.
        Integer paddingValue = Integer.valueOf(16);
        int paddingVert = DimensionUtils.dpToPx(paddingValue);
        int paddingTop = DimensionUtils.dpToPx(30);
        int paddingHori = DimensionUtils.dpToPx(paddingValue);
        int paddingBottom = DimensionUtils.dpToPx(40);
        SubscriptionUtils.setMargins(textView, paddingVert, paddingTop, paddingHori, paddingBottom);
        
        float textSize = 16.0F;
        int textColor = R.color.white_surface /*@ColorRes*/;
        int weight = 600;
        SubscriptionUtils.setTextStyle(textView, textSize, textColor, weight);
        
        int text = R.string.summary_generate /*@StringRes*/;
        String summarizeStr= SubscriptionUtils.getString(textView, text);
        textView.setText(summarizeStr);
        
        // Gravity 17 is Gravity.CENTER, which centers the label both horizontally and vertically.
        textView.setGravity(17);
        
        float cornerRadius = DimensionUtils.dpToPxFloat(24);
        int colorId = R.color.brand_primary /*@ColorRes*/;
        // The color resource is resolved to a color int first, and the rounded background below
        // receives that resolved value.
        int color = SubscriptionUtils.getColor(textView, colorId);
        
        ViewClickBinder.setRoundedBackground(textView, cornerRadius, 0, null, color, 6);

        ViewClickBinder.setOnClick(textView, new GenerateClickHandler(this.dialog));
        return Unit.INSTANCE;
    }
}
