/*
 * Sets up the home settings icon: two 8 dp margins, 8 dp padding on each side, the settings
 * drawable, a press effect and a click that opens settings through the stored context.
 */
package homeui;

import android.content.Context;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.ViewClickBinder;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class SettingIconInit extends Lambda implements Function1 {
    public final Context context;

    public SettingIconInit(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        Integer valueOf = 8;
        SubscriptionUtils.setMarginsDefault(imageView, DimensionUtils.dpToPx(valueOf), DimensionUtils.dpToPx(valueOf), 0, 0, 12);
        int dpToPx = DimensionUtils.dpToPx(valueOf);
        // All four padding sides share one converted value, giving an even tap area around the
        // drawable.
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(R.drawable.ic_home_settings);
        ViewClickBinder.addClickEffect(imageView);
        // Each call builds a new click handler bound to this initializer's context.
        ViewClickBinder.setOnClick(imageView, new SettingClick(this.context));
        return Unit.INSTANCE;
    }
}
