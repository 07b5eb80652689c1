/*
 * Stateless companion object whose public marker constructor ignores its argument and only
 * delegates to the private one.
 */
package com.cydetro.record.guide;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GuideActivity's companion: holds no state; the private constructor keeps outside code from
 * making more.
 */
public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}
