package homeui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;
import dimen.DimensionUtils;

public final class PaddedBackgroundInit extends n_2 implements l_2 {
    public static final PaddedBackgroundInit INSTANCE = new PaddedBackgroundInit();

    public PaddedBackgroundInit() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        View view = (View) obj;
        m_2.f(view, "$this$view");
        // Only the bottom margin is set here, to 30 dp; the trailing 7 is passed through to the
        // helper unchanged.
        SubscriptionUtils.setMarginsDefault(view, 0, 0, 0, DimensionUtils.dpToPx(30), 7);
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, 2131099781));
        return r_2.a;
    }
}
