package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayRuleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class RuleTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayRuleView ruleView;

    public RuleTitleStyle(AliPayRuleView aliPayRuleView) {
        super(1);
        this.ruleView = aliPayRuleView;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        // The 8 dp value goes through DpConverter.toPx, which also receives the view and its
        // parameter name.
        SubscriptionUtils.setMarginsDefault($this$textView, 0, DpConverter.toPx($this$textView, "$this$textView", 8), 0, 0, 13);
        $this$textView.setTextSize(16.0f);
        $this$textView.setTextColor(-1);
        // Weight 700 is the standard bold weight on the 100–900 font-weight scale.
        SubscriptionUtils.setFontWeight($this$textView, 700);
        $this$textView.setText(R.string.alipay_rule_title);
        AliPayRuleView aliPayRuleView = this.ruleView;
        // The highlight color is resolved from the view's theme, not fixed as in RuleTextStyle2.
        int thisColor = SubscriptionUtils.getThemeColor($this$textView, R.color.brand_primary);
        $this$textView.setText(AliPayRuleView.highlight(aliPayRuleView, R.string.alipay_rule_title, R.string.alipay_rule_title_highlight, thisColor));
        return Unit.INSTANCE;
    }
}
