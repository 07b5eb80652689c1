/*
 * Styles a subtitle: 16 dp margins at both sides with none on top, 16 sp text in text_login_hint
 * color at weight 400. No text is set, so the caller supplies it.
 */
package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SubtitleTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SubtitleTextStyle INSTANCE = new SubtitleTextStyle();

    public SubtitleTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        // A null view throws here before any helper touches it.
        Intrinsics.checkNotNullParameter(tv, "$this$textView");
        SubscriptionUtils.setMarginsDefault(tv, app.util.DimensionUtils.dpToPx(16), 0,
            app.util.DimensionUtils.dpToPx(16), 0, 10);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, R.color.text_login_hint));
        tv.setTextSize(16.0f);
        SubscriptionUtils.setFontWeight(tv, 400);
        return Unit.INSTANCE;
    }
}
