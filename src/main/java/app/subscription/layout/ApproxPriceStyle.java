package app.subscription.layout;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ApproxPriceStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public ApproxPriceStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        // The string comes from the Context captured at construction, not from the view's own
        // context.
        $this$textView.setText(Intrinsics.stringPlus("≈ ", this.context.getString(R.string.approx_price_per_day)));
        $this$textView.setTextSize(9.0f);
        // -1 is the packed int for opaque white.
        $this$textView.setTextColor(-1);
        return Unit.INSTANCE;
    }
}
