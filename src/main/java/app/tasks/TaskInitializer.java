/*
 * init has an empty body, so the start-up call does nothing and has no ordering needs.
 */
package app.tasks;

/**
 * Start-up step that MainActivity.onCreate runs first, before the view container exists.
 */
public final class TaskInitializer {
    private TaskInitializer() {}

    public static void init() {
        // The first commit holds no more of this step than its call in MainActivity.onCreate.
    }
}
