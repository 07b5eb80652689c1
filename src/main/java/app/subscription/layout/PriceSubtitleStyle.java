/*
 * Styles a small link-style TextView for an AliPayLayoutB. It has a right margin of the layout's
 * sideMargin, terms_of_use text at 11 sp in gray, and underlined paint. A tap runs
 * ContextOpenClick with the captured Context. Other margins stay 0, so placement relies on the
 * parent arranging it beside its sibling.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.view.ViewClickBinder;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PriceSubtitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final AliPayLayoutB layout;

    public final Context context;

    public PriceSubtitleStyle(AliPayLayoutB aliPayLayoutB, Context context) {
        super(1);
        this.layout = aliPayLayoutB;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // Only the right margin is set, from the layout's sideMargin.
        SubscriptionUtils.setMarginsDefault(view, 0, 0, this.layout.sideMargin, 0, 11);
        view.setText(R.string.terms_of_use);
        view.setTextSize(11.0f);
        view.setTextColor(Color.parseColor("#8B8B8B"));
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the paint's whole flag set with
        // this single value rather than adding to it.
        view.getPaint().setFlags(8);
        ViewClickBinder.bindClick(view, new ContextOpenClick(this.context));
        return Unit.INSTANCE;
    }
}
