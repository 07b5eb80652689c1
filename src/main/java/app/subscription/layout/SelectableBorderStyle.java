package app.subscription.layout;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class SelectableBorderStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SelectableBorderStyle INSTANCE = new SelectableBorderStyle();

    public SelectableBorderStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setTextSize(13.0f);
        $this$textView.setTextColor(-1);
        $this$textView.setGravity(17);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(DimensionUtils.dpToPxFloat(8));
        // Both drawables share the 8 dp radius and the 1.5 dp stroke width, so only the stroke
        // color differs between states.
        border.setStroke(DimensionUtils.dpToPx(Double.valueOf(1.5d)), Color.parseColor("#3D3D40"));
        GradientDrawable selectedBorder = new GradientDrawable();
        selectedBorder.setCornerRadius(DimensionUtils.dpToPxFloat(8));
        selectedBorder.setStroke(DimensionUtils.dpToPx(Double.valueOf(1.5d)), SubscriptionUtils.getThemeColor($this$textView, R.color.brand_primary));
        StateListDrawable selector = new StateListDrawable();
        // 16842913 is android.R.attr.state_selected. StateListDrawable uses the first entry that
        // matches, and the empty set on the next line matches every state, so the selected entry
        // must be added first.
        selector.addState(new int[]{16842913}, selectedBorder);
        selector.addState(new int[0], border);
        $this$textView.setBackground(selector);
        return Unit.INSTANCE;
    }
}
