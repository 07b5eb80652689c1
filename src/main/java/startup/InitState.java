/*
 * volatile, so a flag set on one thread is seen by every other thread.
 */
package startup;

/**
 * Whether the process-wide start-up (AppInitializer) has already run in this process.
 */
public final class InitState {
    public static volatile boolean initialized;

    private InitState() {}
}
