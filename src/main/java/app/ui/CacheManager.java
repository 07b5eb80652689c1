package app.ui;

/**
 * Singleton that the record list touches before it reads or clears the stored upload progress of a
 * record.
 */
public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {}
}
