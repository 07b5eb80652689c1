package com.cydetro.record.dev;

import com.cydetro.common.ContextProvider;
import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: a device creates the manifest's content providers, and
 * its runtime has a default handler for uncaught exceptions (here it prints them, as the JVM does).
 */
public final class Host {
    private Host() {
    }

    public static void createProviders() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        Robolectric.buildContentProvider(ContextProvider.class).create("com.cydetro.record.contextprovider");
    }
}
