/*
 * Click handler that ignores which view was tapped and opens the subscription payment guide from
 * the stored context, passing the more-banner experiment value along with it.
 */
package homeui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscription.SubsExperiment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.utils.ViewUtilsKt;

public final class MoreBannerClick extends Lambda implements Function1 {
    public final Context context;

    public MoreBannerClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtilsKt.startPayGuide(this.context, SubsExperiment.MoreBanner);
        return Unit.INSTANCE;
    }
}
