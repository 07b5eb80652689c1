/*
 * Creates a Lazy that locks on itself, because mask 2 makes the Lazy constructor drop the lock
 * argument.
 */
package app.types;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LazyFactory {
    public static @NonNull <T extends Object> Lazy<T> lazy(final @NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new Lazy<>(initializer, null, 2, null);
    }
}
