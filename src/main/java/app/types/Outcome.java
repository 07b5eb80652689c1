/*
 * Wraps one value, which counts as a failure when it is a ResultFailure and as a success
 * otherwise. Equality and hash code follow the wrapped value, and toString prints either the
 * failure's own text or Success(value).
 */
package app.types;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@SuppressWarnings("UnnecessaryUnaryMinus")
public final class Outcome implements Serializable {
    /**
     * -0 is simply the int 0.
     */
    public static final int FLAG = (-0);
    public final Object value;

    static {
        new ResultCompanion(null);
    }

    private Outcome(final Object value) {
        this.value = value;
    }

    /**
     * Static and takes the raw value, not an Outcome; null and any value that is not a failure
     * give null.
     */
    public static final Throwable exceptionOrNull(final Object value) {
        return value instanceof ResultFailure ?
                ((ResultFailure)value).exception : null;
    }

    @Override
    public final boolean equals(final @Nullable Object object){
        if(object instanceof Outcome) {
            final Object value = ((Outcome) object).value;
            if(Intrinsics.areEqual(this.value, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.value instanceof ResultFailure ?
                this.value.toString() : "Success(" + this.value + ')';
    }
}
