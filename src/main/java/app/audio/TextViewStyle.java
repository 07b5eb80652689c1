/*
 * Styles the plain-text rows that RecordingSentenceAdapter creates for the ERROR entry. It is
 * applied once to each new TextView.
 */
package app.audio;

import android.widget.TextView;

import app.theme.ThemeUtils;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TextViewStyle extends Lambda implements Function1 {
    public static final TextViewStyle INSTANCE = new TextViewStyle();

    public TextViewStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        // Adds 16 dp of padding on the left and right and 14 dp on the top and bottom, converted
        // to pixels by DimensionUtils.dp.
        textView.setPadding(DimensionUtils.dp(16), DimensionUtils.dp(14), DimensionUtils.dp(16), DimensionUtils.dp(14));
        textView.setTextColor(ThemeUtils.getThemeColor(textView, R.color.text_main));
        // The one-argument setTextSize uses scaled pixels, so the text follows the user's
        // font-size setting.
        textView.setTextSize(17.0f);
        return Unit.INSTANCE;
    }
}
