package audioview;

import android.content.Context;
import android.widget.ImageView;

import app.view.ViewClickBinder;

import com.cydetro.record.R;

/**
 * Back button: 16 of padding on every side, a ripple, and a click that runs BackClickAction.
 */
public final class ImageButtonStyler extends Q4.n_2 implements P4.l_2 {
    public final Context $context;

    public ImageButtonStyler(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Object i(Object value) {
        ImageView imageView = (ImageView) value;
        Q4.m_2.f(imageView, "$this$imageView");
        int dp = Z4.L_2.s(16);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.drawable.back);
        ViewClickBinder.applyRipple(imageView);
        ViewClickBinder.setOnClick(imageView, new BackClickAction(this.$context));
        return D4.r_2.a;
    }
}
