/*
 * Opens the pay guide with the RecordingBanner experiment when the recording banner is clicked,
 * using the context captured at construction.
 */
package app.export.ui;

import android.content.Context;
import android.view.View;

import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscription.SubsExperiment;

public final class RecordingBannerClick extends Lambda implements Function1 {
    public final Context context;

    public RecordingBannerClick(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object obj) {
        // A null view throws before the pay guide is started.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtilsKt.startPayGuide(this.context, SubsExperiment.RecordingBanner);
        return Unit.INSTANCE;
    }
}
