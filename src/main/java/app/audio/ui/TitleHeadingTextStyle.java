package app.audio.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;

/**
 * Stateless singleton that styles a section heading showing R.string.summary at 16 sp with font
 * weight 600.
 */
public final class TitleHeadingTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleHeadingTextStyle INSTANCE = new TitleHeadingTextStyle();

    public TitleHeadingTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // One boxed 16 is converted twice, giving the same pixel value for the start and top
        // margins; bottom gets 2 dp.
        Integer margin = 16;
        int dpToPx = DimensionUtils.dpToPx(margin);
        SubscriptionUtils.setMarginsDefault(textView, dpToPx, DimensionUtils.dpToPx(margin), 0, DimensionUtils.dpToPx(2), 4);
        textView.setText(R.string.summary);
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurface));
        // 600 is semi-bold on the usual 100 to 900 weight scale.
        SubscriptionUtils.setFontWeight(textView, 600);
        return Unit.INSTANCE;
    }
}
