package com.cydetro.record.dev;

import com.cydetro.common.ContextProvider;
import org.robolectric.Robolectric;

/** The host's part that Robolectric leaves out: a device creates the manifest's content providers. */
public final class Host {
    private Host() {
    }

    public static void createProviders() {
        Robolectric.buildContentProvider(ContextProvider.class).create("com.cydetro.record.contextprovider");
    }
}
