/*
 * Styles the upgrade button of the export screen with the export_upgrade label, a font weight of
 * 600 set through SubscriptionUtils and a 30 dp corner radius. Its click handler is a
 * CoverButtonClickHandler built from the captured context and prompt type.
 */
package app.export.ui;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscription.SubsExperiment;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class VipButtonStyler extends Lambda implements Function1 {
    public final Context context;
    /**
     * The subscription experiment handed to the click handler; each styler instance fixes it for
     * every button it styles.
     */
    public final SubsExperiment promptType;

    public VipButtonStyler(Context context, SubsExperiment subsExperiment) {
        super(1);
        this.context = context;
        this.promptType = subsExperiment;
    }

    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(R.string.export_upgrade);
        SubscriptionUtils.setFontWeight(materialButton, 600);
        materialButton.setCornerRadius(DimensionUtils.dpToPx(30));
        ViewClickBinder.bindClick(materialButton, new CoverButtonClickHandler(this.context, this.promptType));
        return Unit.INSTANCE;
    }
}
