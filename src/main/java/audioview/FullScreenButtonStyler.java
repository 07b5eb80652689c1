/*
 * Styles the recording page's image button with equal padding, the share drawable, a ripple
 * background, and a click that runs a ZoomInClickListener built from the captured context.
 */
package audioview;

import android.content.Context;
import android.widget.ImageView;

import app.view.ViewClickBinder;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

/**
 * Share-icon button (RecordingLayout's full-screen button): 16 of padding, a ripple, and a click
 * that runs ZoomInClickListener.
 */
public final class FullScreenButtonStyler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Context $context;

    public FullScreenButtonStyler(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public final Unit invoke(ImageView value) {
        ImageView imageView = (ImageView) value;
        // Throws a NullPointerException naming the parameter if a null view is passed, before any
        // styling happens.
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        // 16 dp is converted once and reused for all four sides.
        int dp = DimensionUtils.dp(16);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.drawable.share);
        ViewClickBinder.applyRipple(imageView);
        ViewClickBinder.setOnClick(imageView, new ZoomInClickListener(this.$context));
        return Unit.INSTANCE;
    }
}
