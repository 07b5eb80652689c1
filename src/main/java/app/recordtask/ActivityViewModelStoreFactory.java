package app.recordtask;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the activity's ViewModelStore-related object when first requested.
 */
public final class ActivityViewModelStoreFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.p();
    }
}
