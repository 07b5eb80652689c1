/*
 * The constructor argument is ignored; getAppContext reads ContextProvider.appContext on every
 * call, so it returns the current value.
 */
package tasks;

import android.content.Context;

import com.cydetro.common.ContextProvider;

/**
 * Companion of ContextProvider: reads the application context the provider captured.
 */
public final class ContextProviderCompanion {
    public ContextProviderCompanion(Object marker) {
    }

    public final Context getAppContext() {
        return ContextProvider.appContext;
    }
}
