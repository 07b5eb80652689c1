package app.types;

import androidx.annotation.NonNull;

import app.dismiss.DismissCallback;
import app.util.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

/**
 * No locking and no volatile fields, so concurrent callers may each run the initializer.
 */
public final class UnsynchronizedLazy<T extends Object> implements LazyValue<T>, Serializable {
    public DismissCallback<? extends T> initializer;
    public Object value;

    public UnsynchronizedLazy(final @NotNull DismissCallback<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue() {
        if(this.value != UninitializedValue.INSTANCE)
            return (T) this.value;

        final DismissCallback<? extends T> callback = this.initializer;
        Intrinsics.checkNotNull(callback);
        // If invoke throws, value and initializer are unchanged, so the next call retries.
        this.value = callback.invoke();
        this.initializer = null;
        return (T) this.value;
    }

    @NonNull
    @Override
    public final String toString() {
        // Checks value first, so printing never triggers initialization.
        return this.value != UninitializedValue.INSTANCE ?
                String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
