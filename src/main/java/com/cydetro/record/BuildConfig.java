package com.cydetro.record;

/**
 * Build constants (the Android Gradle build generated this class; the Maven build keeps it here).
 */
public final class BuildConfig {
    /** Date-and-time pattern used on the subscription screens. */
    public static final String DATE_WITH_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private BuildConfig() {
    }
}
