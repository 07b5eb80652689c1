package app.recordtask;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the activity's default factory, read at invocation time rather than at
 * construction.
 */
public final class ActivityDefaultFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityDefaultFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.m();
    }
}
