package app.subscription.layout;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class CloseIconStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public static final CloseIconStyle instance = new CloseIconStyle();

    public CloseIconStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        ImageView view = imageView;
        // DpConverter.toPxOffset converts 32 with the receiver name, and the result becomes the
        // second spacing argument.
        SubscriptionUtils.setMarginsDefault(view, 0, DpConverter.toPxOffset(view, "$this$imageView", 32), 0, 0, 13);
        int px = DimensionUtils.toPx(20);
        // Padding grows the view, and so its touch area, without enlarging the icon.
        view.setPadding(px, px, px, px);
        view.setImageResource(R.drawable.ic_auto_renew_close);
        ViewClickBinder.bindRipple(view);
        return Unit.INSTANCE;
    }
}
