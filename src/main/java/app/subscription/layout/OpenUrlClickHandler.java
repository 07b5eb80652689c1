/*
 * Click action that opens the privacy policy through SubscriptionUtils.openPrivacyPolicy, using
 * the context captured at construction; UnderlineLinkStyle binds it to the terms link.
 */
package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 条款链接的点击处理。
 */
public final class OpenUrlClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;

    public OpenUrlClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(View view) {
        // The clicked view is only null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(view, "it");
        SubscriptionUtils.openPrivacyPolicy(this.context);
        return Unit.INSTANCE;
    }
}
