package app.recordtask;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import i0.c_2;

/**
 * Supplies creation extras, preferring the caller's producer and falling back to the activity's
 * own.
 */
public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public ActivityCreationExtras(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        c_2 extras;
        // Both a null producer and a null result from it fall through to the activity's extras.
        if (producer != null) {
            extras = (c_2) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = this.activity.g();
        return extras;
    }
}
