/*
 * Handles back presses by stepping the view container back to its previous view while it has
 * history. It finishes the activity only once the container cannot go back.
 */
package app.home.views;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import com.cydetro.record.base.BaseActivity;
import com.cydetro.record.home.ViewContainer;

public final class BackPressHandler extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final ViewContainer container;

    public BackPressHandler(ViewContainer viewContainer, BaseActivity baseActivity) {
        // Starting enabled means the callback takes back presses as soon as it is registered.
        super(true);
        this.container = viewContainer;
        this.activity = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ViewContainer viewContainer = this.container;
        if (viewContainer.canGoBack()) {
            viewContainer.showPrevious();
            return;
        }
        Activity activity2 = this.activity;
        if (activity2 != null) {
            activity2.finish();
        }
    }
}
