/*
 * Zero-argument function that reads the captured activity's ViewModelStore at each call, not once
 * at construction.
 */
package app.audio2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity activity;

    public ActivityViewModelStore(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
