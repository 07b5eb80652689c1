/*
 * Styles a restore_purchase text view: 8dp padding on every side, 13sp gray (#B1B1B1) text and the
 * ViewClickBinder default style, with no margins set.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

/**
 * 灰色提示文本样式。
 */
public final class GrayHintTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Stateless shared instance reused for every view.
     */
    public static final GrayHintTextStyle INSTANCE = new GrayHintTextStyle();

    public GrayHintTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // One dp value serves all four padding sides.
        int dp = DimensionUtils.dp(8);
        textView.setPadding(dp, dp, dp, dp);
        textView.setText(R.string.restore_purchase);
        textView.setTextSize(13.0f);
        textView.setTextColor(Color.parseColor("#B1B1B1"));
        ViewClickBinder.applyDefaultStyle(textView);
        return Unit.INSTANCE;
    }
}
