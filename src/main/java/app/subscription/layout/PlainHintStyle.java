package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class PlainHintStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PlainHintStyle INSTANCE = new PlainHintStyle();

    public PlainHintStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        int it = DimensionUtils.dpToPx(6);
        // The same value is used for all four sides, so the touch area grows evenly around the
        // text.
        $this$textView.setPadding(it, it, it, it);
        $this$textView.setText(R.string.vip_renewal_note);
        $this$textView.setTextSize(12.0f);
        $this$textView.setTextColor(Color.parseColor("#AAAAAA"));
        ViewClickBinder.applyRipple($this$textView);
        return Unit.INSTANCE;
    }
}
