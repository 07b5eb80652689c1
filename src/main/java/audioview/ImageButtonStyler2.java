package audioview;

import android.content.Context;
import android.widget.ImageView;

import app.view.ViewClickBinder;

import com.cydetro.record.R;

/**
 * Share button: 16 of padding, a ripple, and a click that runs ShareClickAction.
 */
public final class ImageButtonStyler2 extends Q4.n_2 implements P4.l_2 {
    public final Context $context;

    public ImageButtonStyler2(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object i(Object value) {
        ImageView imageView = (ImageView) value;
        Q4.m_2.f(imageView, "$this$imageView");
        int dp = Z4.L_2.s(16);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.drawable.share);
        ViewClickBinder.applyRipple(imageView);
        ViewClickBinder.setOnClick(imageView, new ShareClickAction(this.$context));
        return D4.r_2.a;
    }
}
