package com.cydetro.record.dev;

import android.app.Activity;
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

    /**
     * A device's window manager tells a shown activity window that the app is visible; Robolectric's
     * does not, so its views see the window GONE and the app's LifecycleViewGroups never start.
     */
    public static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }
}
