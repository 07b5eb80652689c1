/*
 * Styles the bottom cancel row of the no-code dialog: system cancel text, centered horizontally,
 * 28 dp bottom padding, white background rounded only at the bottom corners, and a 1 px
 * text_fourth divider above the text. The divider needs the view's width, so it is drawn now or
 * deferred to DividerLayoutListener, which repeats the same drawing steps. A tap runs
 * NotCodeBottomCancelClick with the layout.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.NotCodeLayout;
import com.cydetro.record.R;

public final class NotCodeTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotCodeLayout layout;

    public NotCodeTextStyle(NotCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        NotCodeLayout layout = this.layout;
        tv.setPadding(0, 0, 0, DpConverter.dpToPx(tv, "$this$textView", 28));
        tv.setTextSize(16.0f);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, R.color.text_fourth));
        SubscriptionUtils.setFontWeight(tv, 400);
        tv.setText(android.R.string.cancel);
        // 1 is Gravity.CENTER_HORIZONTAL.
        tv.setGravity(1);
        GradientDrawable g = new GradientDrawable();
        g.setColor(-1);
        float r = DimensionUtils.dpToPxFloat(16);
        // Radii go in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // bottom corners are rounded; TitleTextStyle rounds the opposite pair, and the -1 color is
        // opaque white.
        g.setCornerRadii(new float[] {
            0f, 0f, 0f, 0f, r, r, r, r });
        tv.setBackground(g);
        // Draw the top divider right away if laid out, otherwise after the next layout pass
        if (tv.isLaidOut() && !tv.isLayoutRequested()) {
            Drawable d = new ColorDrawable(SubscriptionUtils.getThemeColor(tv, R.color.text_fourth));
            // Bounds are 1 px high and as wide as the view; setCompoundDrawables uses these bounds
            // as given.
            d.setBounds(0, 0, tv.getWidth(), 1);
            tv.setCompoundDrawables(null, d, null, null);
            tv.setCompoundDrawablePadding(DimensionUtils.dpToPx(14));
        } else {
            // A change to the drawing above must also be made in DividerLayoutListener to keep
            // both paths alike.
            tv.addOnLayoutChangeListener(new DividerLayoutListener(tv));
        }
        ViewClickBinder.setOnClick(tv, new NotCodeBottomCancelClick(layout));
        return Unit.INSTANCE;
    }
}
