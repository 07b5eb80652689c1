/*
 * One-argument callback that unboxes its argument as a Number, discards the value and returns
 * Unit. A non-Number argument throws ClassCastException and null throws NullPointerException.
 */
package app.home.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnoringAction extends Lambda implements Function1 {
    public static final IntIgnoringAction INSTANCE = new IntIgnoringAction();

    public IntIgnoringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
