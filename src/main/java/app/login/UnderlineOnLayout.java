/*
 * One-shot layout listener that gives a TextView its top divider once the view has a width. On its
 * first layout change it unregisters itself, then sets a one-pixel drawable in the divider colour
 * as the top compound drawable.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class UnderlineOnLayout implements View.OnLayoutChangeListener {
    public final TextView textView;

    public UnderlineOnLayout(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregistering first means later layout passes do not replace the drawable again.
        view.removeOnLayoutChangeListener(this);
        TextView textView = this.textView;
        Drawable colorDrawable = new ColorDrawable(SubscriptionUtils.getThemeColor(textView, R.color.colorSheetDivider));
        colorDrawable.setBounds(0, 0, textView.getWidth(), 1);
        textView.setCompoundDrawables(null, colorDrawable, null, null);
    }
}
