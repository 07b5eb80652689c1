/*
 * Computes a value once, on the first getValue call, using double-checked locking on a monitor
 * that is either the caller's lock object or the Lazy itself. The volatile value field holds the
 * UninitializedValue sentinel until the initializer has run. After that the initializer reference
 * is dropped and reads skip the lock.
 */
package app.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.Objects;

public final class Lazy<T extends Object> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final @NonNull Object lock;

    public Lazy(final @NotNull Function0<? extends T> initializer,
                final @Nullable Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = Objects.isNull(lock) ? this : lock;
    }

    public Lazy(final Function0<? extends T> initializer,
                final Object lock, final int defaultMask,
                final DefaultConstructorMarker constructorMarker) {
        // Bit 2 of defaultMask discards lock: with mask 2, (2 & 2) != 0, so null is passed and the
        // Lazy locks on itself.
        this(initializer, (defaultMask & 2) != 0 ? null : lock);
    }

    @Override
    public final T getValue() {
        Object _v1 = this.value;
        if(_v1 != UninitializedValue.INSTANCE)
            return (T) _v1;

        synchronized(this.lock) {
            Object _v2 = this.value;
            // The value is checked again under the lock so that a thread that waited does not run
            // the initializer a second time. If invoke throws, value stays the sentinel and the
            // next call retries.
            if(_v2 == UninitializedValue.INSTANCE) {
                Intrinsics.checkNotNull(this.initializer);
                _v2 = this.initializer.invoke();
                this.value = _v2;
                this.initializer = null;
            }
            return (T) _v2;
        }
    }

    @NonNull
    @Override
    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ?
                String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

}
