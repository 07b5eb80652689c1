/*
 * Shared, stateless styler for a row's sentence TextView: it sets the margins and a 15sp text
 * size, and leaves the text and colour to the row.
 */
package audioui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sentence text of a transcript row: 15sp, 16 dp side margins and 4 dp above; its colour is set
 * by AudioPlayItemLayout.setHighlighted.
 */
public final class SubtitleTextStyle extends Lambda implements Function1 {
    public static final SubtitleTextStyle instance = new SubtitleTextStyle();

    public SubtitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // Margins go in the left, top, right, bottom order the sibling row styles use: 16 dp, 4
        // dp, 16 dp and 0.
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(16), DimensionUtils.dp(4), DimensionUtils.dp(16), 0, 8);
        textView.setTextSize(15.0f);
        return Unit.INSTANCE;
    }
}
