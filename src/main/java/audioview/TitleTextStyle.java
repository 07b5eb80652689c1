/*
 * Styles the recording title, centred horizontally in medium sans-serif and showing
 * recording_title; its colour and size depend on BuildVariant.isVariantThree.
 */
package audioview;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.utils.BuildVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TitleTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        boolean z = BuildVariant.isVariantThree;
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, z ? R.color.text_record_title : R.color.text_main));
        // Worked case: with isVariantThree true the title uses text_record_title at 14sp;
        // otherwise it uses text_main at 16sp.
        textView.setTextSize(z ? 14.0f : 16.0f);
        // 1 is Gravity.CENTER_HORIZONTAL.
        textView.setGravity(1);
        // Style 0 is Typeface.NORMAL; the medium weight comes from the family name.
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        textView.setText(R.string.recording_title);
        return Unit.INSTANCE;
    }
}
