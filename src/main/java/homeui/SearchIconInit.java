/*
 * Sets up the home search icon: 8 dp padding on every side, one 8 dp margin, the search drawable,
 * a press effect and a click that opens search through the stored context.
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

public final class SearchIconInit extends Lambda implements Function1 {
    public final Context context;

    public SearchIconInit(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        Integer valueOf = 8;
        SubscriptionUtils.setMarginsDefault(imageView, 0, 0, DimensionUtils.dpToPx(valueOf), 0, 11);
        // One converted value is reused for all four padding sides, enlarging the tap area around
        // the icon by the same amount in each direction.
        int dpToPx = DimensionUtils.dpToPx(valueOf);
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(R.drawable.ic_home_search);
        ViewClickBinder.addClickEffect(imageView);
        ViewClickBinder.setOnClick(imageView, new SearchClick(this.context));
        return Unit.INSTANCE;
    }
}
