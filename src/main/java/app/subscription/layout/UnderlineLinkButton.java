/*
 * Styles an underlined link TextView for a VipLayoutA. It has a left margin from the layout's
 * margin field, a 16 dp bottom margin, and privacy_policy_short text at 11 sp in gray. A tap runs
 * ContextClickAction with the captured Context. PriceSubtitleStyle styles its link the same way.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class UnderlineLinkButton extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final Context context;

    public final VipLayoutA layout;

    public UnderlineLinkButton(VipLayoutA vipLayoutA, Context context) {
        super(1);
        this.layout = vipLayoutA;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // Only the left and bottom margins are set, the left from the layout's margin field so it
        // lines up with the option rows.
        SubscriptionUtils.setMarginsDefault(view, this.layout.margin, 0, 0, DimensionUtils.dpToPx(16), 6);
        view.setText(R.string.privacy_policy_short);
        view.setTextSize(11.0f);
        view.setTextColor(Color.parseColor("#8B8B8B"));
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the paint's whole flag set with
        // this single value.
        view.getPaint().setFlags(8);
        ViewClickBinder.bindClick(view, new ContextClickAction(this.context));
        return Unit.INSTANCE;
    }
}
