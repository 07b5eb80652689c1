/*
 * Kotlin function object that turns a TextView into one tab cell built from a TabItem. It shows
 * the item's title string over a rounded, bordered background and a top icon. Both the background
 * and the icon are paired drawables merged by createStateDrawable, so each has one look per state.
 * The eight-dp radius is used for the padding, the corner radii and the border curve.
 */
package app.audio.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import com.cydetro.record.utils.RoundedBorderDrawable;
import com.cydetro.record.utils.ViewUtilsKt;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import kotlin.Unit;
import spacing.ViewPaddingExt;
import app.util.DimensionUtils;

public final class TranscriptionItemTextStyle extends Lambda implements Function1 {
    public final TabItem item;

    public TranscriptionItemTextStyle(TabItem tabItem) {
        super(1);
        this.item = tabItem;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        textView.setPadding(0, DpConverter.dpForTextView(textView, "$this$textView", 6), 0, 0);
        // The same 8 dp value sets the padding, the fill's corner radii and the border's corner
        // radius, so they stay matched.
        Integer radius = 8;
        int dpToPx = DimensionUtils.dpToPx(radius);
        ViewPaddingExt.setPaddingDp(textView, dpToPx);
        TabItem tabItem = this.item;
        textView.setText(SubscriptionUtils.getStringById(textView, tabItem.title));
        textView.setTextSize(12.0f);
        int themeColor = SubscriptionUtils.getThemeColor(textView, R.color.md_theme_light_outline);
        // Eight equal values give every corner the same radius.
        float dpToFloat = DimensionUtils.dpToFloat(radius);
        // First-state background: a light outline fill with a 1 dp dark outline border.
        RoundedBorderDrawable roundedBorderDrawable = new RoundedBorderDrawable(ViewUtilsKt.createRoundedDrawable(themeColor, new float[]{dpToFloat, dpToFloat, dpToFloat, dpToFloat, dpToFloat, dpToFloat, dpToFloat, dpToFloat}), DimensionUtils.dpToPx(1), DimensionUtils.dpToFloat(radius), SubscriptionUtils.getThemeColor(textView, R.color.md_theme_dark_outline), null, null, 48, null);
        int themeColor2 = SubscriptionUtils.getThemeColor(textView, R.color.md_theme_light_secondaryContainer);
        float dpToFloat2 = DimensionUtils.dpToFloat(radius);
        // Second-state background: a secondary-container fill with a 1 dp primary border. The two
        // are passed in the same order as the icon pair below.
        textView.setBackground(ViewClickBinder.createStateDrawable(textView, roundedBorderDrawable, new RoundedBorderDrawable(ViewUtilsKt.createRoundedDrawable(themeColor2, new float[]{dpToFloat2, dpToFloat2, dpToFloat2, dpToFloat2, dpToFloat2, dpToFloat2, dpToFloat2, dpToFloat2}), DimensionUtils.dpToPx(1), DimensionUtils.dpToFloat(radius), SubscriptionUtils.getThemeColor(textView, R.color.md_theme_light_primary), null, null, 48, null)));
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), which keeps the text under the
        // top icon.
        textView.setGravity(49);
        Drawable drawableRes = SubscriptionUtils.getDrawableRes(textView, tabItem.iconUnselected);
        // The icon for the unselected state is tinted with the dark on-background colour. The icon
        // for the selected state is tinted with the primary colour, matching the second
        // background's border.
        drawableRes.setTint(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_dark_onBackground));
        Drawable drawableRes2 = SubscriptionUtils.getDrawableRes(textView, tabItem.iconSelected);
        drawableRes2.setTint(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_light_primary));
        // Only the top slot is filled, so the icon sits above the title.
        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, ViewClickBinder.createStateDrawable(textView, drawableRes, drawableRes2), (Drawable) null, (Drawable) null);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(2));
        return Unit.INSTANCE;
    }
}
