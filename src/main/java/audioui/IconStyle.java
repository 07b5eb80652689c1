/*
 * Styles a row's marker ImageView once: it sets the margins and the play icon, and removes the
 * view from layout until other code makes it visible.
 */
package audioui;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marker icon beside a transcript row's title; hidden until the row is highlighted.
 */
public final class IconStyle extends Lambda implements Function1 {
    public static final IconStyle instance = new IconStyle();

    public IconStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, DimensionUtils.dp(6), 0, 0, 0, 14);
        imageView.setImageResource(R.drawable.ic_n_play_24);
        // 8 is View.GONE, so the icon takes no space in the row until it is shown.
        imageView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
