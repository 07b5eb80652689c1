/*
 * Marks a failed outcome by holding a non-null Throwable; Outcome tests for this type to tell
 * failures apart from successes.
 */
package app.types;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(final @NotNull Throwable exception) {
        // Rejecting null here keeps hashCode and toString from dereferencing a null exception.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(final @Nullable Object object) {
        // Equal only to another ResultFailure whose exception is equal by Throwable.equals, which
        // is identity unless a subclass overrides it.
        return object instanceof ResultFailure &&
                Intrinsics.areEqual(this.exception, ((ResultFailure) object).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
