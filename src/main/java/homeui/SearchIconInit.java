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

public final class SearchIconInit extends n_2 implements l_2 {
    public final Context context;

    public SearchIconInit(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        ImageView imageView = (ImageView) obj;
        m_2.f(imageView, "$this$imageView");
        Integer valueOf = 8;
        // Only the third margin is 8 dp; 11 is passed through to the helper.
        SubscriptionUtils.setMarginsDefault(imageView, 0, 0, DimensionUtils.dpToPx(valueOf), 0, 11);
        int dpToPx = DimensionUtils.dpToPx(valueOf);
        // 8 dp padding all round enlarges the touch target.
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(2131230926);
        ViewClickBinder.addClickEffect(imageView);
        ViewClickBinder.setOnClick(imageView, new SearchClick(this.context));
        return r_2.a;
    }
}
