/*
 * Empty holder type with a private no-argument constructor; the public constructor ignores its
 * marker argument and delegates to it.
 */
package app.types;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyCompanion {
    private LazyCompanion() { }

    public LazyCompanion(final @Nullable DefaultConstructorMarker constructorMarker) {
        this();
    }
}
