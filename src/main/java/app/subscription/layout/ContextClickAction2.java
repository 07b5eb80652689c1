package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextClickAction2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public ContextClickAction2(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The stored context is used, not it.getContext(), so the context passed in must stay
        // usable as long as the view can be clicked.
        SubscriptionUtils.openPrivacyPolicy(this.context);
        return Unit.INSTANCE;
    }
}
