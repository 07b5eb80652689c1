/*
 * Deferred half of the top-divider drawing used by NotCodeTextStyle: attached when the text view
 * is not laid out yet, it waits for a layout pass, when getWidth returns the real width, then sets
 * a 1 px text_fourth compound drawable above the text with 14 dp padding.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

/** Draws a one-pixel divider above the text once the view has its width. */
public final class DividerLayoutListener implements View.OnLayoutChangeListener {
    public final TextView textView;

    public DividerLayoutListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this one-shot; otherwise every later layout change would
        // rebuild and reapply the drawable.
        view.removeOnLayoutChangeListener(this);
        final TextView tv = this.textView;
        Drawable drawable = new ColorDrawable(SubscriptionUtils.getThemeColor(tv, R.color.text_fourth));
        // Width comes from textView, not from the view argument; the two are the same view only
        // when the listener is added to that text view, as NotCodeTextStyle does.
        drawable.setBounds(0, 0, tv.getWidth(), 1);
        tv.setCompoundDrawables(null, drawable, null, null);
        tv.setCompoundDrawablePadding(app.util.DimensionUtils.dpToPx(14));
    }
}
