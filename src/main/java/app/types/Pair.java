/*
 * Holds two nullable values with null-safe equality, a hash that combines both, and a text form
 * such as (a, b).
 */
package app.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class Pair<F extends Object, S extends Object> implements Serializable {
    public final F first;

    public final S second;

    public Pair(final @Nullable F first, final @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final @Nullable Object o) {
        if(this == o)
            return true;

        if(!(o instanceof Pair))
            return false;
        Pair pair = (Pair) o;
        // Intrinsics.areEqual treats two nulls as equal, so (null, x) equals another (null, x).
        if(!Intrinsics.areEqual(this.first, pair.first))
            return false;
        if(!Intrinsics.areEqual(this.second, ((Pair) o).second))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null part counts as 0 and the int result wraps on overflow; for Integers 1 and 2 the
        // hash is 1 * 31 + 2 = 33.
        return (Objects.isNull(this.first) ? 0 : this.first.hashCode()) * 31 + (Objects.isNull(this.second) ? 0 : this.second.hashCode());
    }

    @Override
    @NonNull
    public final String toString() {
        return '(' + String.valueOf(this.first) + ", " + String.valueOf(this.second) + ')';
    }
}
