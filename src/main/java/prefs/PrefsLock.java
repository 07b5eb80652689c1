/*
 * Monitor object that preference writers synchronize on.
 */
package prefs;

/** Serialises the statistics SDK's preference writes. */
public final class PrefsLock {
    public static final Object LOCK = new Object();

    private PrefsLock() {
    }
}
