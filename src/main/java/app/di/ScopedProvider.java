/*
 * Caches the first result of a wrapped provider so every later get returns that same object. get
 * uses double-checked locking on the volatile instance field. The UNINITIALIZED sentinel marks
 * that nothing is stored yet, and once a value is stored the delegate is dropped.
 */
package app.di;

import java.util.Objects;

public final class ScopedProvider implements javax.inject.Provider {

    /**
     * A private object no provider can return, so even a null result counts as stored and is
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider provider;

    public volatile Object instance = UNINITIALIZED;

    private ScopedProvider(javax.inject.Provider delegate) {
        this.provider = delegate;
    }

    public static javax.inject.Provider of(ProvidedInstance provider) {
        Objects.requireNonNull(provider);
        if (((Object) provider instanceof ScopedProvider)) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    @Override
    public Object get() {
        // A single unlocked read of the volatile field, so once a value exists later calls return
        // without synchronizing.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // instance is re-read here because provider.get can re-enter get on this
                    // thread, since the lock is reentrant, and store a value first; a different
                    // result then throws.
                    assertSameInstance(instance, result);
                    instance = result;

                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    provider = null;
                }
            }
        }
        return result;
    }

    public static void assertSameInstance(Object expected, Object actual) {
        if (expected == UNINITIALIZED || (expected instanceof com.google.android.datatransport.runtime.dagger.internal.MemoizedSentinel)) {
            return;
        }
        if (expected != actual) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: "
                    + expected + " & " + actual + ". This is likely due to a circular dependency.");
        }
    }
}
