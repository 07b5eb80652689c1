package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class ButtonTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ButtonTitleStyle INSTANCE = new ButtonTitleStyle();

    public ButtonTitleStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        // Vertical padding is 0, so the height comes from the layout params and gravity 16
        // (CENTER_VERTICAL) places the text.
        $this$textView.setPadding(DimensionUtils.dpToPx(10), 0, DimensionUtils.dpToPx(10), 0);
        $this$textView.setText(R.string.vip_benefits_title);
        $this$textView.setTextSize(17.0f);
        $this$textView.setTextColor(-1);
        // Style 1 is Typeface.BOLD.
        $this$textView.setTypeface(Typeface.create("sans-serif", 1));
        $this$textView.setGravity(16);
        return Unit.INSTANCE;
    }
}
