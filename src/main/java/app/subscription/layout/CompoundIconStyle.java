package app.subscription.layout;

import android.widget.TextView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class CompoundIconStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final CompoundIconStyle instance = new CompoundIconStyle();

    public CompoundIconStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(R.string.smoother_experience);
        view.setTextSize(13.0f);
        // -1 is opaque white.
        view.setTextColor(-1);
        // Only the start slot gets a drawable, so the icon flips sides with layout direction.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flea_ad_free, 0, 0, 0);
        view.setCompoundDrawablePadding(DimensionUtils.toPx(12));
        return Unit.INSTANCE;
    }
}
