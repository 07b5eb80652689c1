package app.audio2;

import androidx.activity.ComponentActivity;

import app.util.Lambda;

import viewmodel.ViewModelStoreHolder;

/**
 * Uses factoryProducer's result when it gives one.
 */
public final class FactoryOrActivityProvider extends Lambda implements functions.DismissCallback {

    public final functions.DismissCallback factoryProducer;

    public final ComponentActivity activity;

    public FactoryOrActivityProvider(functions.DismissCallback factoryProducer, ComponentActivity activity) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreHolder extras;
        functions.DismissCallback producer;
        if (factoryProducer != null) {
            producer = factoryProducer;
        } else {
            // With no producer, the activity's g value is returned.
            return activity.g();
        }

        extras = (ViewModelStoreHolder)producer.invoke();

        // A null result from the producer also falls back to g.
        if (extras == null) {
            extras = activity.g();
        }

        return extras;
    }
}
