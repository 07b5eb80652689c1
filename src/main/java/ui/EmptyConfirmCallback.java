/*
 * A stateless zero-argument function whose invoke returns Unit and does nothing else. It has no
 * fields, so the single INSTANCE can be shared.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default confirm callback of the rename dialog: does nothing.
 */
public final class EmptyConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyConfirmCallback INSTANCE = new EmptyConfirmCallback();

    public EmptyConfirmCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
