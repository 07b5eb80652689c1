package com.cydetro.record.utils;

import functions.DismissCallback;
import app.util.Lambda;
import lang.Unit;

/**
 * Shared zero-argument callback that does nothing.
 */
public final class EmptyAction extends Lambda implements DismissCallback {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
