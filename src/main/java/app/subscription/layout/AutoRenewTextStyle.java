package app.subscription.layout;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import com.cydetro.record.subscription.ui.AutoRenewLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoRenewTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final AutoRenewLayout autoRenewLayout;

    public AutoRenewTextStyle(AutoRenewLayout autoRenewLayout) {
        super(1);
        this.autoRenewLayout = autoRenewLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        AutoRenewCompanion autoRenewCompanion = AutoRenewLayout.Companion;
        AutoRenewLayout autoRenewLayout = this.autoRenewLayout;
        autoRenewLayout.getClass();
        // The highlight is fetched once and used twice: as the format argument of free_auto_renew
        // and as the text makeClickable looks for. This keeps the two strings matching.
        String highlight = SubscriptionUtils.getStringRes(autoRenewLayout, R.string.auto_renew_highlight);
        String string = autoRenewLayout.getContext().getString(R.string.free_auto_renew, highlight);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ee_auto_renew, highlight)");
        view.setText(ViewUtilsKt.makeClickable(string, highlight, SubscriptionUtils.getThemeColor(autoRenewLayout, R.color.slate_gray_text_color), new PrivacyPolicyClick(autoRenewLayout)));
        // LinkMovementMethod routes touches to clickable spans; without it the span still draws,
        // but taps do nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // 16 is Gravity.CENTER_VERTICAL.
        view.setGravity(16);
        view.setIncludeFontPadding(false);
        // Size 12, the slate gray color resource and weight 500 are passed to setTextStyle in that
        // order.
        SubscriptionUtils.setTextStyle(view, 12.0f, R.color.slate_gray_text_color, 500);
        return Unit.INSTANCE;
    }
}
