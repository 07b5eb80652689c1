package app.subscription;

import app.core.DismissCallback;
import app.core.Unit;
import app.util.Lambda;

public final class StatusOffAction extends Lambda implements DismissCallback {
    public static final StatusOffAction INSTANCE = new StatusOffAction();

    public StatusOffAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        VipState.INSTANCE.getClass();
        VipState.setVip(false);
        return Unit.INSTANCE;
    }
}
