/*
 * A shared no-argument function that does nothing and returns Unit, for callers that need a
 * callback but have no work to give it.
 */
package app.export.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
