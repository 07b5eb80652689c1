/*
 * Shared, stateless styler for a row's title TextView: unlike the subtitle and time styles, it
 * also fixes its own colour.
 */
package audioui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Row title of the player's transcript list (the sentence's start time): 12sp in the outline
 * colour, 16 dp start and 12 dp top margins.
 */
public final class TitleTextStyle extends Lambda implements Function1 {
    public static final TitleTextStyle instance = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // Margins are 16 dp on the left and 12 dp on top, with no right or bottom margin. This
        // gives the title more space above it than the lines below get.
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(16), DimensionUtils.dp(12), 0, 0, 12);
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_outline));
        return Unit.INSTANCE;
    }
}
