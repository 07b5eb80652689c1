/*
 * Click handler that calls startPayGuide with the context and experiment fixed at construction,
 * then logs which cover button was tapped. The clicked view is only null-checked and plays no
 * other part in the result.
 */
package app.export.ui;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import app.subscription.SubsExperiment;

import com.cydetro.record.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoverButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final SubsExperiment effectType;

    public CoverButtonClickHandler(Context context, SubsExperiment subsExperiment) {
        super(1);
        this.context = context;
        this.effectType = subsExperiment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewUtilsKt.startPayGuide(context, effectType);
        // Only RecordingEffectMask logs the recording event; any other experiment value, null
        // included, falls through to the detail event.
        if (effectType == SubsExperiment.RecordingEffectMask) {
            Analytics.logEvent("subs_recording_cover_btnclick", null, null);
        } else {
            Analytics.logEvent("subs_detail_cover_btnclick", null, null);
        }
        return Unit.INSTANCE;
    }
}
