/*
 * Configures an ImageView in place when invoked and returns Unit; one padding value is computed
 * once and used for all four sides.
 */
package audioview;

import android.content.Context;
import android.widget.ImageView;

import app.view.ViewClickBinder;
import app.ui.BackPressClickListener;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

/**
 * Back button: 16 of padding on every side, a ripple, and a click that runs BackPressClickListener.
 */
public final class ImageButtonStyler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    /**
     * Kept from construction but not read by invoke.
     */
    public final Context $context;

    public ImageButtonStyler(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Unit invoke(ImageView value) {
        ImageView imageView = (ImageView) value;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        int dp = DimensionUtils.dp(16);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.drawable.back);
        ViewClickBinder.applyRipple(imageView);
        // The listener is built from the ImageView being styled, so each styled view gets its own
        // listener.
        ViewClickBinder.setOnClick(imageView, new BackPressClickListener(imageView));
        return Unit.INSTANCE;
    }
}
