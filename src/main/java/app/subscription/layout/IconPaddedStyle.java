package app.subscription.layout;

import android.widget.ImageView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class IconPaddedStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public static final IconPaddedStyle instance = new IconPaddedStyle();

    public IconPaddedStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        ImageView view = imageView;
        Intrinsics.checkNotNullParameter(view, "$this$imageView");
        int px = DimensionUtils.toPx(20);
        // A single value for all four sides keeps the icon centered.
        view.setPadding(px, px, px, px);
        view.setImageResource(R.drawable.ic_auto_renew_close);
        ViewClickBinder.bindRipple(view);
        return Unit.INSTANCE;
    }
}
