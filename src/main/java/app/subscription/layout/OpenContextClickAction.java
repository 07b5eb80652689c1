package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that opens the terms page. It holds the Context for as long as the view keeps this
 * handler.
 */
public final class OpenContextClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public OpenContextClickAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SubscriptionUtils.openTerms(this.context);
        return Unit.INSTANCE;
    }
}
