package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleTextStyle3 extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleTextStyle3 instance = new TitleTextStyle3();

    public TitleTextStyle3() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        SubscriptionUtils.setMarginsDefault(view, 0, DpConverter.toPx(view, "$this$textView", 30), 0, 0, 13);
        // -16777216 is 0xFF000000, opaque black, set as a fixed value rather than from a color
        // resource.
        view.setTextColor(-16777216);
        SubscriptionUtils.setFontWeight(view, 600);
        view.setText(R.string.cancel_subscription_prompt);
        // 17 is Gravity.CENTER.
        view.setGravity(17);
        view.setTextSize(20.0f);
        return Unit.INSTANCE;
    }
}
