/*
 * Turns an image view into the dark close icon with a ripple from ViewClickBinder.applyRipple. Its
 * margins come from setMarginsDefault with a 32 value through DpConverter.dpImage.
 */
package app.subscription.layout;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

/**
 * 图标按钮样式配置。
 */
public final class IconButtonStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public static final IconButtonStyle INSTANCE = new IconButtonStyle();

    public IconButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(ImageView imageView) {
        SubscriptionUtils.setMarginsDefault(imageView, 0, DpConverter.dpImage(imageView, "$this$imageView", 32), 0, 0, 13);
        // 20dp is added on each side between the view's edge and the icon.
        int dp = DimensionUtils.dp(20);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.drawable.ic_close_dark);
        ViewClickBinder.applyRipple(imageView);
        return Unit.INSTANCE;
    }
}
