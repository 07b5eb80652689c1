package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class PaddedHintTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PaddedHintTextStyle INSTANCE = new PaddedHintTextStyle();

    public PaddedHintTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        // One margin value, 40 dp, goes through DpConverter.toPx, which also takes the view and
        // its parameter name; the other is 16 dp from DimensionUtils.
        SubscriptionUtils.setMarginsDefault($this$textView, 0, DpConverter.toPx($this$textView, "$this$textView", 40), DimensionUtils.dpToPx(16), 0, 9);
        int it = DimensionUtils.dpToPx(8);
        // One converted value is reused for all four sides, so the touch area grows evenly around
        // the text.
        $this$textView.setPadding(it, it, it, it);
        $this$textView.setText(R.string.vip_no_payment_now);
        $this$textView.setTextSize(13.0f);
        $this$textView.setTextColor(Color.parseColor("#E0E1DE"));
        ViewClickBinder.applyRipple($this$textView);
        return Unit.INSTANCE;
    }
}
