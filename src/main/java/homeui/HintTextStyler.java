/*
 * Styles a text view as the upgrade-plan hint: centered 16 sp text at weight 600 over the hint
 * background, with a click that opens the payment guide through the stored context.
 */
package homeui;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class HintTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public HintTextStyler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.upgrade_plan);
        textView.setBackgroundResource(R.drawable.bg_vip_hint);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_on_primary));
        textView.setTextSize(16.0f);
        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        textView.setGravity(17);
        SubscriptionUtils.setFontWeight(textView, 600);
        // A new click handler is built on each call, holding this styler's context.
        ViewClickBinder.setOnClick(textView, new MoreBannerClick(context));
        return Unit.INSTANCE;
    }
}
