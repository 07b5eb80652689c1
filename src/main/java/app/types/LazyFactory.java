package app.types;

import androidx.annotation.NonNull;

import app.dismiss.DismissCallback;
import app.util.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LazyFactory {
    public static @NonNull <T extends Object> Lazy<T> lazy(final @NotNull DismissCallback<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask bit 2 discards the lock, so the Lazy synchronizes on itself.
        return new Lazy<>(initializer, null, 2, null);
    }
}
