/*
 * Singleton that exposes a static WeakHashMap. Its keys are held weakly, so an entry disappears
 * once its key is otherwise unreachable.
 */
package app.tasks;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakRegistry INSTANCE;
    public static final WeakHashMap entries;

    private WeakRegistry() {
    }

    static {
        INSTANCE = new WeakRegistry();
        entries = new WeakHashMap();
    }
}
