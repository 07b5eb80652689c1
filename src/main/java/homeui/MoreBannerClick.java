package homeui;

import android.content.Context;
import android.view.View;

import Q4.m_2;
import Q4.n_2;
import app.subscription.SubsExperiment;
import D4.r_2;
import P4.l_2;
import com.cydetro.record.utils.ViewUtilsKt;

public final class MoreBannerClick extends n_2 implements l_2 {
    public final Context context;

    public MoreBannerClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        // Opens the paywall guide tagged with the MoreBanner experiment for this context.
        ViewUtilsKt.startPayGuide(this.context, SubsExperiment.MoreBanner);
        return r_2.a;
    }
}
