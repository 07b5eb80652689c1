/*
 * Styles an ImageView as the ic_close_dark close icon. It adds 20 dp of padding on every side,
 * which enlarges the tappable area around the glyph, then lets ViewClickBinder.applyIconStyle
 * finish the styling. The shared INSTANCE holds no state.
 */
package app.subscription.layout;

import android.widget.ImageView;

import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class IconImageStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public static final IconImageStyle INSTANCE = new IconImageStyle();

    public IconImageStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        ImageView view = imageView;
        Intrinsics.checkNotNullParameter(view, "$this$imageView");
        // Converted once and reused, so all four sides get the same pixel padding.
        int dpToPx = DimensionUtils.dpToPx(20);
        view.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        view.setImageResource(R.drawable.ic_close_dark);
        ViewClickBinder.applyIconStyle(view);
        return Unit.INSTANCE;
    }
}
