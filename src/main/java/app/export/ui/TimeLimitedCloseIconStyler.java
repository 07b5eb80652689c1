/*
 * Styles the close icon of the time limit box with 16 dp padding on every side, the ic_close_dark
 * image and a ripple from ViewClickBinder.applyRipple. Its click runs TimeLimitedCloseClick.
 */
package app.export.ui;

import android.widget.ImageView;

import com.cydetro.record.vip.TimeLimitedLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class TimeLimitedCloseIconStyler extends Lambda implements Function1 {
    public final TimeLimitedLayout layout;

    public TimeLimitedCloseIconStyler(TimeLimitedLayout timeLimitedLayout) {
        super(1);
        this.layout = timeLimitedLayout;
    }

    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        int dpToPx = DimensionUtils.dpToPx(16);
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(R.drawable.ic_close_dark);
        ViewClickBinder.applyRipple(imageView);
        // The layout is passed on so the close click can reach its dismissCallback.
        ViewClickBinder.bindClick(imageView, new TimeLimitedCloseClick(this.layout));
        return Unit.INSTANCE;
    }
}
