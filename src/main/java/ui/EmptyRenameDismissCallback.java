/*
 * Same shape as the other empty callbacks: a zero-argument function that returns Unit and touches
 * nothing, kept as one shared INSTANCE for the rename dialog's dismiss slot.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default dismiss callback of the rename dialog: does nothing.
 */
public final class EmptyRenameDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyRenameDismissCallback INSTANCE = new EmptyRenameDismissCallback();

    public EmptyRenameDismissCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
