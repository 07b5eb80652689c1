package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextClick extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The Context is held for the handler's whole life, so the dialog always opens against it
     * rather than the tapped view's Context.
     */
    public final Context context;

    public ContextClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        SubscriptionUtils.showCancelDialog(this.context);
        return Unit.INSTANCE;
    }
}
