/*
 * Computes a value on the first getValue call without locking. Callers that find field b still
 * holding the UninitializedValue sentinel run the initializer, and a compare-and-set through
 * VALUE_UPDATER publishes only the first result. Later calls read b directly, and the initializer
 * is cleared once a value is published.
 */
package app.types;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy<T extends Object> implements LazyValue<T>, Serializable {
    /* Updates the field named "b" below, looked up by name */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    public volatile Function0<? extends T> initializer;
    public volatile Object b;

    static {
        new LazyCompanion(null);
        // newUpdater requires b to be a volatile Object field, so renaming b without changing this
        // string makes class initialization throw.
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class,
                Object.class, "b");
    }

    public AtomicLazy(final @NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.b = UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue() {
        Object v = this.b;
        if(v != UninitializedValue.INSTANCE)
            return (T) v;

        Function0<? extends T> callback = this.initializer;
        if(Objects.nonNull(callback)) {
            // Callers that race here may each run the initializer, and every result but the
            // published one is discarded.
            T newValue = callback.invoke();
            do {
                // A failed compare-and-set means another thread published first, so the loop exits
                // and that value is returned below.
                if(VALUE_UPDATER.compareAndSet(this,
                        UninitializedValue.INSTANCE, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while(VALUE_UPDATER.get(this)
                    == UninitializedValue.INSTANCE);
        }

         return (T) this.b;
    }

    @NonNull
    @Override
    public final String toString() {
        return this.b != UninitializedValue.INSTANCE ?
                String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
