/*
 * Click handler that ignores the tapped view and calls SubscriptionUtils.openTerms with the
 * Context captured at construction. UnderlineLinkButton binds it to its text view.
 */
package app.subscription.layout;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * Held for the handler's whole life, so it lasts as long as the view that owns the click
     * binding.
     */
    public final Context context;

    public ContextClickAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        SubscriptionUtils.openTerms(this.context);
        return Unit.INSTANCE;
    }
}
