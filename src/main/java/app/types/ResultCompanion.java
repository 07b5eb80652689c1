/*
 * Empty holder type; the public constructor ignores its marker argument and delegates to the
 * private one.
 */
package app.types;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultCompanion {
    public ResultCompanion(final @Nullable DefaultConstructorMarker constructorMarker) {
        this();
    }

    private ResultCompanion() {
    }
}
