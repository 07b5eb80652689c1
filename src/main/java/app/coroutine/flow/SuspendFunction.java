/*
 * Suspend callback receiving one value and a continuation; implementations may throw.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object collect(Object value, Continuation continuation) throws Throwable;
}
