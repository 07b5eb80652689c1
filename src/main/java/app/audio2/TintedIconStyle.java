/*
 * Styles an ImageView with the guide icon tinted brand-primary, after setting margins from a
 * DpConverter value of 10. The single INSTANCE is shared.
 */
package app.audio2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.DpConverter;
import com.cydetro.record.R;

public final class TintedIconStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final TintedIconStyle INSTANCE = new TintedIconStyle();

    public TintedIconStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ImageView view = (ImageView)p1;
        SubscriptionUtils.setMarginsDefault(view, DpConverter.imageMargin(view, "$this$imageView", 10), 0, 0, 0,  14);
        Drawable drawable = SubscriptionUtils.getDrawableRes(view, R.drawable.ic_human_guide);
        // Tinted before setImageDrawable so the view is handed the already tinted drawable.
        drawable.setTint(SubscriptionUtils.getThemeColor(view, R.color.brand_primary));
        view.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }
}
