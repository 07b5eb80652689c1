/*
 * Styles a secondary label: 12sp text in the second text colour, kept to one line, start-aligned,
 * and ellipsized at the end when it is too long.
 */
package audioview;

import android.text.TextUtils;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class EllipsizedLabelStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final EllipsizedLabelStyle INSTANCE = new EllipsizedLabelStyle();

    public EllipsizedLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        // The 4dp value is converted against this view and passed as the second margin argument;
        // the other margins are 0.
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpToPx(textView, "$this$textView", 4), 0, 0, 13);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
        textView.setTextSize(12.0f);
        textView.setSingleLine(true);
        textView.setGravity(8388611);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
