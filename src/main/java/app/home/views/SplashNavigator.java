/*
 * A Runnable that opens the subscription screen for MainActivity under the Splash experiment;
 * VipObserver posts it with a 200 ms delay.
 */
package app.home.views;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;

import app.subscription.SubsExperiment;

public final class SplashNavigator implements Runnable {
    public final MainActivity activity;

    public SplashNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SubsExperiment experiment = SubsExperiment.Splash;
        ViewUtilsKt.showSubscription(this.activity, experiment);
    }
}
