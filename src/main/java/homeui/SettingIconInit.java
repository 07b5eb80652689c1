package homeui;

import android.content.Context;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import viewclick.ViewClickBinder;
import P4.l_2;
import dimen.DimensionUtils;

public final class SettingIconInit extends n_2 implements l_2 {
    public final Context context;

    public SettingIconInit(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        ImageView imageView = (ImageView) obj;
        m_2.f(imageView, "$this$imageView");
        Integer valueOf = 8;
        // Sets start and top margins to 8 dp; 12 is passed through unchanged to the helper.
        SubscriptionUtils.setMarginsDefault(imageView, DimensionUtils.dpToPx(valueOf), DimensionUtils.dpToPx(valueOf), 0, 0, 12);
        int dpToPx = DimensionUtils.dpToPx(valueOf);
        // Equal 8 dp padding on all sides enlarges the touch area around the icon.
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(2131230927);
        ViewClickBinder.addClickEffect(imageView);
        ViewClickBinder.setOnClick(imageView, new SettingClick(this.context));
        return r_2.a;
    }
}
