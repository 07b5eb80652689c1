/*
 * A one-shot layout listener: on the first layout change after it is added, it hands the text view
 * to SubscriptionUtils.alignAfterLayout.
 */
package app.ui.summary;

import android.view.View;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

/**
 * Waits for the header's next layout, then removes itself and aligns the header.
 */
public final class HeaderLayoutListener implements View.OnLayoutChangeListener {
    public final TextView textView;

    public HeaderLayoutListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first keeps it from running again if the alignment triggers
        // another layout.
        view.removeOnLayoutChangeListener(this);
        SubscriptionUtils.alignAfterLayout(this.textView);
    }
}
