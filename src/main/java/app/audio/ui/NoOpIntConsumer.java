/*
 * Singleton Function1 that accepts an Integer, ignores it and returns Unit.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
