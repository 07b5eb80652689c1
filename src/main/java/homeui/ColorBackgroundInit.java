package homeui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;

public final class ColorBackgroundInit extends n_2 implements l_2 {
    public static final ColorBackgroundInit INSTANCE = new ColorBackgroundInit();

    public ColorBackgroundInit() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        View view = (View) obj;
        m_2.f(view, "$this$view");
        // Sets only a theme background color; shared singleton, since no state is held.
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, 2131099772));
        return r_2.a;
    }
}
