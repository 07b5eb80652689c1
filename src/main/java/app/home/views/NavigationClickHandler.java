/*
 * Handles taps on the home navigation bar by index. Indexes 0 and 2 switch the main layout's
 * container to page classes named by string resources, and index 1 starts a recording through
 * MainActivity. Any other index does nothing.
 */
package app.home.views;

import android.content.Context;
import android.view.View;

import com.cydetro.record.home.HomeNavigationLayout;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.home.MainLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class NavigationClickHandler extends Lambda implements Function1 {
    public final MainLayout layout;
    public final HomeNavigationLayout navLayout;

    public NavigationClickHandler(MainLayout mainLayout, HomeNavigationLayout homeNavigationLayout) {
        super(1);
        this.layout = mainLayout;
        this.navLayout = homeNavigationLayout;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        MainLayout mainLayout = this.layout;
        View view = this.navLayout;
        // Example: index 2 reads more_page_class and navigates there, while index 5 falls through
        // every branch and only returns Unit.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    mainLayout.container.navigateTo(SubscriptionUtils.getStringById(view, R.string.more_page_class));
                }
            } else {
                // Recording starts only when the navigation layout sits inside a MainActivity;
                // otherwise the tap is ignored.
                Context context = view.getContext();
                MainActivity activity;
                if (context instanceof MainActivity) {
                    activity = (MainActivity) context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    activity.startRecording();
                }
            }
        } else {
            mainLayout.container.navigateTo(SubscriptionUtils.getStringById(view, R.string.home_page_class));
        }

        return Unit.INSTANCE;
    }
}
