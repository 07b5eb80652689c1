/*
 * Creates each thread as a PriorityThread around the given Runnable; it holds no state, so one
 * instance can serve any number of pools.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {

    public DefaultThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(this, r);
    }
}
