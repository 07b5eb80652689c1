package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class SmallCaptionStyle2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SmallCaptionStyle2 INSTANCE = new SmallCaptionStyle2();

    public SmallCaptionStyle2() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        // DpConverter.toPx converts the 8 dp and also receives the view and its parameter name.
        SubscriptionUtils.setMarginsDefault($this$textView, 0, DpConverter.toPx($this$textView, "$this$textView", 8), 0, 0, 13);
        $this$textView.setTextSize(12.0f);
        $this$textView.setTextColor(-1);
        $this$textView.setText(R.string.alipay_secure_payment);
        return Unit.INSTANCE;
    }
}
