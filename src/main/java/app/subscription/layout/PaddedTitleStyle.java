package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class PaddedTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PaddedTitleStyle INSTANCE = new PaddedTitleStyle();

    public PaddedTitleStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setText(R.string.cancel_anytime);
        $this$textView.setTextSize(15.0f);
        $this$textView.setTextColor(-1);
        // Style 1 is Typeface.BOLD.
        $this$textView.setTypeface(Typeface.create("sans-serif", 1));
        $this$textView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        // Gravity 17 is Gravity.CENTER, on both axes.
        $this$textView.setGravity(17);
        return Unit.INSTANCE;
    }
}
