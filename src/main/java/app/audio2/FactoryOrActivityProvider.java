/*
 * Supplies CreationExtras for ViewModel creation. The optional producer takes priority, and the
 * captured activity only provides extras when the producer is absent or yields nothing.
 */
package app.audio2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FactoryOrActivityProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 factoryProducer;

    public final ComponentActivity activity;

    public FactoryOrActivityProvider(kotlin.jvm.functions.Function0 factoryProducer, ComponentActivity activity) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        kotlin.jvm.functions.Function0 producer;
        if (factoryProducer != null) {
            producer = factoryProducer;
        } else {
            // With no producer, the activity's default creation extras are returned.
            return activity.getDefaultViewModelCreationExtras();
        }

        // The cast requires the producer to return CreationExtras or null; any other type throws
        // ClassCastException here.
        extras = (CreationExtras)producer.invoke();

        // A null result from the producer also falls back to those defaults.
        if (extras == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }

        return extras;
    }
}
