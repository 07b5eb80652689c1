/*
 * Produces the creation extras used when building view models: an optional caller-supplied
 * function is tried first, and the activity's default extras fill in for it.
 */
package homeui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FallbackStoreProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null, in which case invoke goes straight to the activity's defaults.
     */
    public final Function0 fallback;
    public final ComponentActivity activity;

    public FallbackStoreProvider(Function0 fallback, ComponentActivity componentActivity) {
        super(0);
        this.fallback = fallback;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 fallback = this.fallback;
        // A non-null result from the fallback is returned as is, without merging in any of the
        // activity's defaults.
        CreationExtras extras = fallback != null ? (CreationExtras) fallback.invoke() : null;
        // The activity's default creation extras are used when there is no fallback or the
        // fallback returns null.
        return extras == null ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }
}
