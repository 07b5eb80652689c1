package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class PriceStrikeStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayLayoutB layout;
    public final Context context;

    public PriceStrikeStyle(AliPayLayoutB aliPayLayoutB, Context context) {
        super(1);
        this.layout = aliPayLayoutB;
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault($this$textView, this.layout.sideMargin, 0, 0, DimensionUtils.dpToPx(16), 6);
        $this$textView.setText(R.string.privacy_policy_short);
        $this$textView.setTextSize(11.0f);
        $this$textView.setTextColor(Color.parseColor("#8B8B8B"));
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the paint's whole flag set rather
        // than adding to it.
        $this$textView.getPaint().setFlags(8);
        // Each run of this block binds a new OpenContextClickAction holding the same context.
        ViewClickBinder.bindClick($this$textView, new OpenContextClickAction(this.context));
        return Unit.INSTANCE;
    }
}
