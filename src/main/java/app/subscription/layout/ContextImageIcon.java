package app.subscription.layout;

import android.content.Context;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class ContextImageIcon extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Context context;

    public ContextImageIcon(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        ImageView view = imageView;
        // DpConverter.toPxOffset converts -8, so the first spacing argument is negative while the
        // other three are zero.
        SubscriptionUtils.setMarginsDefault(view, DpConverter.toPxOffset(view, "$this$imageView", -8), 0, 0, 0, 14);
        int px = DimensionUtils.toPx(10);
        // One value for all four sides keeps the icon centered in its padded box.
        view.setPadding(px, px, px, px);
        view.setImageResource(R.drawable.ic_close_vip_dialog);
        ViewClickBinder.bindClick(view, new ContextClick(this.context));
        return Unit.INSTANCE;
    }
}
