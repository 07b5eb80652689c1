/*
 * A zero-arity Kotlin function object that returns Unit with no side effect. One shared INSTANCE
 * suffices because it keeps no state.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default dismiss callback of a sheet layout: does nothing.
 */
public final class EmptyDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyDismissCallback INSTANCE = new EmptyDismissCallback();

    public EmptyDismissCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
