/*
 * Static wrappers over MMKV.defaultMMKV(); each call fetches the default store and then reads,
 * writes or removes one key. Many methods are aliases that forward to the same put or get, so a
 * value written under one name is read by any getter of that type for the same key.
 */
package app.prefs;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept in the default MMKV store. The members keep the argument order their
 * callers use: some take (value, key), the rest (key, value).
 */
public final class OnePennyFlag {
    public static final OnePennyFlag INSTANCE = new OnePennyFlag();

    private OnePennyFlag() {
    }

    public static int getInt(String key, int defaultValue) {
        // The default is returned only when the key has no stored value.
        return MMKV.defaultMMKV().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    /**
     * The value comes first here, unlike putLong and putString; passing the arguments swapped does
     * not compile, because the types differ.
     */
    public static void putInt(int value, String key) {
        MMKV.defaultMMKV().putInt(key, value);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().putLong(key, value);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static void setLong(String key, long value) {
        putLong(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static void save(int value, String key) {
        putInt(value, key);
    }

    public static void saveProgress(int value, String key) {
        putInt(value, key);
    }

    public static void saveTarget(int value, String key) {
        putInt(value, key);
    }

    public static void updateProgress(int value, String key) {
        putInt(value, key);
    }

    /** Stores a long under key, e.g. the quota used so far. */
    public static void logEvent(String key, long value) {
        putLong(key, value);
    }

    public static void setStartTime(String key, long time) {
        putLong(key, time);
    }

    public static void saveTime(String key, long time) {
        putLong(key, time);
    }

    public static long getStartTime(String key, long defaultTime) {
        return getLong(key, defaultTime);
    }

    /** The start time saved under key, or defaultTime when none is saved. */
    public static long elapsedSince(String key, long defaultTime) {
        return getLong(key, defaultTime);
    }

    public static void remove(String key) {
        // After removal, every getter returns the default passed to it.
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public static void clearTime(String key) {
        // The same as remove, so getStartTime afterwards returns its default.
        remove(key);
    }
}
