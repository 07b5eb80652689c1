package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.AliPayRuleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RuleTextStyle2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayRuleView ruleView;

    public RuleTextStyle2(AliPayRuleView aliPayRuleView) {
        super(1);
        this.ruleView = aliPayRuleView;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setTextSize(16.0f);
        $this$textView.setTextColor(-1);
        $this$textView.setGravity(1);
        AliPayRuleView aliPayRuleView = this.ruleView;
        // A fixed color, unlike RuleTitleStyle, which takes its highlight color from the theme.
        int color = Color.parseColor("#FCBD44");
        // The text is set last, after size and color, from the static highlight helper with the
        // rule view passed explicitly.
        $this$textView.setText(AliPayRuleView.highlight(aliPayRuleView, R.string.alipay_rule_text, R.string.alipay_rule_highlight, color));
        return Unit.INSTANCE;
    }
}
