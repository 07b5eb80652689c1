/*
 * Styles the privacy popup's agree button. It sets 16 dp side margins and a 24 dp top margin, the
 * agree label and a 27 dp corner radius, and wires the click to a PrivacyPopupAcceptClick for the
 * same layout.
 */
package app.more;

import com.google.android.material.button.MaterialButton;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;

import com.cydetro.record.more.ui.PrivacyPopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PrivacyPopupButtonSetup extends Lambda implements Function1 {
    public final PrivacyPopupLayout layout;

    public PrivacyPopupButtonSetup(PrivacyPopupLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        MaterialButton button = (MaterialButton) p1;
        Intrinsics.checkNotNullParameter(button, "$this$materialButton");
        SubscriptionUtils.setMarginsDefault(button, DimensionUtils.dp(16), DimensionUtils.dp(24), DimensionUtils.dp(16), 0, 8);
        button.setText(R.string.privacy_agree);
        button.setCornerRadius(DimensionUtils.dp(27));
        // Sharing the layout instance lets the accept handler call this popup's own dismiss
        // callback rather than another popup's.
        ViewClickBinder.bindClick(button, new PrivacyPopupAcceptClick(this.layout));
        return Unit.INSTANCE;
    }
}
