/*
 * When tabView is first attached, the listener removes itself and restyles every child of the
 * TabLayout's first child view. Each child's padding is cleared, and margins are applied through
 * SubscriptionUtils.setMarginsDefault with padding among the values. Detaching does nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.billing.util.SubscriptionUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class TabPaddingListener implements View.OnAttachStateChangeListener {
    public final TabLayout tabLayout;
    public final View tabView;
    public final int padding;

    public TabPaddingListener(final @NonNull View tabView,
                 final @NonNull TabLayout tabLayout, final int padding) {
        this.tabView = tabView;
        this.tabLayout = tabLayout;
        this.padding = padding;
    }

    @Override
    public final void onViewAttachedToWindow(final @NonNull View view) {
        // Removing the listener first means later re-attaches do not apply the change again.
        tabView.removeOnAttachStateChangeListener(this);
        final View firstChild = tabLayout.getChildAt(0);
        // If the first child is missing or is not a ViewGroup, nothing is changed.
        final ViewGroup layout = firstChild instanceof ViewGroup
                ? (ViewGroup) firstChild : null;
        if (Objects.isNull(layout)) return;
        for (int index = 0, count = layout.getChildCount(); index < count; index++) {
            final View tabChild = layout.getChildAt(index);
            tabChild.setPaddingRelative(0, 0, 0, 0);
            SubscriptionUtils.setMarginsDefault(tabChild, 0, 0, padding, 0, 11);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final @NonNull View view) { }
}
