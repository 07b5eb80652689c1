package app.audio2;

import app.util.Lambda;

import core.Unit;

/**
 * Action that does nothing.
 */
public final class NoOpAction extends Lambda implements functions.DismissCallback {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
