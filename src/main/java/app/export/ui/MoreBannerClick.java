/*
 * Opens the pay guide with the MoreBanner experiment when the banner's button is clicked.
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

public final class MoreBannerClick extends Lambda implements Function1 {
    public final Context context;

    public MoreBannerClick(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object obj) {
        // The clicked view is only checked for null; the context captured at construction is the
        // one the pay guide starts from.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtilsKt.startPayGuide(this.context, SubsExperiment.MoreBanner);
        return Unit.INSTANCE;
    }
}
