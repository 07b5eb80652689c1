/*
 * Click action for the agreement link built by AgreementTextStyle: on any tap it calls
 * SubscriptionUtils.showCancelDialog with the layout's context.
 */
package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 链接文字的点击处理。
 */
public final class ContactClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AliPayLayoutB layout;

    public ContactClickHandler(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The context is read from the layout at tap time, not at construction; the tapped view
        // itself is only null-checked.
        Context context = this.layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SubscriptionUtils.showCancelDialog(context);
        return Unit.INSTANCE;
    }
}
