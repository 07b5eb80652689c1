/*
 * Styles the upgrade button of the more banner with margins from 42, 10, 42 and 25 dp values and
 * the upgrade_plan label. Its click opens the pay guide through MoreBannerClick.
 */
package app.export.ui;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class MoreButtonStyler extends Lambda implements Function1 {
    public final Context context;

    public MoreButtonStyler(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        SubscriptionUtils.setMargins(materialButton, DimensionUtils.dpToPx(42), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(42), DimensionUtils.dpToPx(25));
        materialButton.setText(R.string.upgrade_plan);
        // Each styled button gets a new MoreBannerClick that carries this styler's context.
        ViewClickBinder.bindClick(materialButton, new MoreBannerClick(this.context));
        return Unit.INSTANCE;
    }
}
