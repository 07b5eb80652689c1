/*
 * Stateless singleton styler for the redeem-code title. It sets a 28 dp top margin, the text_input
 * colour at weight 600, 20 sp text, and the redeem_code_title string.
 */
package app.more;

import app.util.DpConverter;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SectionTitleStyle extends Lambda implements Function1 {
    public static final SectionTitleStyle instance = new SectionTitleStyle();

    public SectionTitleStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        // Only the top margin is non-zero, at 28 dp converted to pixels; 13 goes to the helper as
        // given.
        SubscriptionUtils.setMarginsDefault(
            textView,
            0,
            DpConverter.toPx(textView, "$this$textView", 28),
            0,
            0,
            13
        );

        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, R.color.text_input)
        );
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setText(R.string.redeem_code_title);
        textView.setTextSize(20.0f);
        return Unit.INSTANCE;
    }
}
