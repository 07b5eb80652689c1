/*
 * ThreadLocal whose first get on each thread creates a new java.util.Random.
 */
package app.util.random;

import java.util.Random;

public final class PerThreadRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new Random();
    }
}
