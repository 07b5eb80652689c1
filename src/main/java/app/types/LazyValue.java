/*
 * Single-method contract for a value produced on demand, implemented by Lazy, AtomicLazy and
 * UnsynchronizedLazy.
 */
package app.types;

public interface LazyValue<T extends Object> {
    T getValue();
}
