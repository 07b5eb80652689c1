/*
 * Styles the terms-of-use link on a VipLayoutA page: 11sp gray (#8B8B8B) text, margins using
 * layout.margin and flag value 8 on its paint. Taps open the privacy policy through
 * OpenUrlClickHandler.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

/**
 * 带下划线的条款链接文本配置。
 */
public final class UnderlineLinkStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final VipLayoutA layout;
    public final Context context;

    public UnderlineLinkStyle(VipLayoutA layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, 0, 0, this.layout.margin, 0, 11);
        textView.setText(R.string.terms_of_use);
        textView.setTextSize(11.0f);
        textView.setTextColor(Color.parseColor("#8B8B8B"));
        TextPaint paint = textView.getPaint();
        // setFlags replaces the paint's whole flag set with 8 rather than adding to the existing
        // flags.
        paint.setFlags(8);
        // The handler keeps the context given to this style, not the text view's own context.
        ViewClickBinder.bindClick(textView, new OpenUrlClickHandler(this.context));
        return Unit.INSTANCE;
    }
}
