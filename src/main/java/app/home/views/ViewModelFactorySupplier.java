/*
 * Returns the optional producer's CreationExtras when that producer exists and gives non-null.
 * Otherwise it returns the default creation extras of the stored activity.
 */
package app.home.views;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 primary;
    public final ComponentActivity activity;

    public ViewModelFactorySupplier(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.primary = extrasProducer;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        Function0 primary = this.primary;
        CreationExtras extras;
        if (primary != null) {
            extras = (CreationExtras) primary.invoke();
            // A null from the producer is treated the same as having no producer.
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
