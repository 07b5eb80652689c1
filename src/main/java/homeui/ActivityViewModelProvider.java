/*
 * Supplies a view-model store as a no-argument Kotlin function; the store is read from the held
 * activity on each call instead of being captured when this object is built.
 */
package homeui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Supplies the activity's own view-model store, so scope follows the activity.
        return this.activity.getViewModelStore();
    }
}
