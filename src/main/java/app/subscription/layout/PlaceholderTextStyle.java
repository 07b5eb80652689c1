package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class PlaceholderTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public PlaceholderTextStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // Both format arguments get "--", so the row shows the format's shape with no numbers.
        view.setText(this.context.getString(R.string.sub_price_format, "--", "--"));
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.black_text_color));
        // 17 is Gravity.CENTER.
        view.setGravity(17);
        view.setTextSize(16.0f);
        // Style 1 is Typeface.BOLD.
        view.setTypeface(Typeface.create("sans-serif", 1));
        // The color is read again rather than reused from above, so text and border both follow
        // the same resource.
        ViewClickBinder.setBorder(view, DimensionUtils.toPxFloat(10), DimensionUtils.toPx(1), SubscriptionUtils.getThemeColor(view, R.color.black_text_color), 0);
        return Unit.INSTANCE;
    }
}
