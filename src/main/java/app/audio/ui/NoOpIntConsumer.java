package app.audio.ui;

import core.Unit;
import functions.Function1;
import app.util.Lambda;

/**
 * Shared do-nothing callback; unboxing still throws if given a non-Number.
 */
public final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
