/*
 * Styles the login title: white 20 sp login_title text, with 16 dp and 40 dp passed as its first
 * two margin values. WhiteTitleTextStyle repeats these values with a different string.
 */
package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class HintTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final HintTextStyle INSTANCE = new HintTextStyle();

    public HintTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        int start = DpConverter.dpToPx(tv, "$this$textView", 16);
        SubscriptionUtils.setMarginsDefault(tv, start, app.common.DimensionUtils
                .dpToPx(40), 0, 0, 12);
        // -1 is the ARGB int for opaque white.
        tv.setTextColor(-1);
        tv.setTextSize(20.0f);
        tv.setText(R.string.login_title);
        return Unit.INSTANCE;
    }
}
