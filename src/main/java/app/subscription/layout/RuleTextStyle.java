/*
 * Writes a three-line rule text in 15sp sans-serif using the theme's second text color. The lines
 * are subscription_rule_1 and subscription_rule_2, each formatted with dash strings, then
 * cancel_anytime.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

/**
 * 订阅规则说明的文本样式配置。
 */
public final class RuleTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public RuleTextStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // One "-" fills rule_1's single format argument; rule_2 below gets "--" for each of its
        // two.
        String string = this.context.getString(R.string.subscription_rule_1, new Object[]{"-"});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026subscription_rule_1, \"-\")");
        String string2 = this.context.getString(R.string.subscription_rule_2, new Object[]{"--", "--"});
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026ption_rule_2, \"--\", \"--\")");
        // Arrays.copyOf with length 3 yields the same three items, so the text is string, newline,
        // string2, newline, cancel text; e.g. "A", "B", "C" become "A\nB\nC".
        textView.setText(String.format("%s\n%s\n%s", Arrays.copyOf(new Object[]{string, string2, SubscriptionUtils.getStringById(textView, R.string.cancel_anytime)}, 3)));
        textView.setTextSize(15.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
        textView.setTypeface(Typeface.SANS_SERIF);
        // Only horizontal padding of 16dp; top and bottom stay 0.
        textView.setPadding(DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 0);
        // BOTTOM with CENTER_HORIZONTAL puts the lines at the bottom when the view is taller than
        // its text.
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
