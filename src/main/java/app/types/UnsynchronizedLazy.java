/*
 * Computes a value on the first getValue call with no locking and no volatile fields, so
 * concurrent callers may each run the initializer and may not see each other's writes. The
 * UninitializedValue sentinel marks an unset value, and the initializer is cleared after its
 * result is stored.
 */
package app.types;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class UnsynchronizedLazy<T extends Object> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public UnsynchronizedLazy(final @NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue() {
        if(this.value != UninitializedValue.INSTANCE)
            return (T) this.value;

        final Function0<? extends T> callback = this.initializer;
        Intrinsics.checkNotNull(callback);
        // If invoke throws, value keeps the sentinel and the initializer stays set, so a later
        // call retries.
        this.value = callback.invoke();
        this.initializer = null;
        return (T) this.value;
    }

    @NonNull
    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ?
                String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
