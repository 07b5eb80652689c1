/*
 * Shared no-argument action that clears VIP through VipState.setVip(false).
 * BillingResponseListener hands its INSTANCE to the verification coroutine.
 */
package app.subscription;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StatusOffAction extends Lambda<Unit> implements Function0<Unit> {
    public static final StatusOffAction INSTANCE = new StatusOffAction();

    public StatusOffAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        VipState.INSTANCE.getClass();
        VipState.setVip(false);
        return Unit.INSTANCE;
    }
}
