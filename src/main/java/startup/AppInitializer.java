/*
 * Static, uninstantiable holder of the start-up step; the application object is its only input.
 */
package startup;

import app.BaseApplication;

/**
 * Process-wide initialization that MainActivity runs once per process, guarded by
 * InitState.initialized.
 */
public final class AppInitializer {
    private AppInitializer() {}

    public static void initialize(BaseApplication app) {
        // The first commit holds no more of this step than its call in MainActivity.onCreate.
    }
}
