package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import androidx.core.widget.TextViewCompat;

public final class VipTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final VipTitleStyle instance = new VipTitleStyle();

    public VipTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setPadding(DimensionUtils.toPx(16), 0, DimensionUtils.toPx(16), 0);
        view.setText(R.string.choose_subscription);
        view.setTextSize(29.0f);
        // -1 is opaque white.
        view.setTextColor(-1);
        view.setTypeface(Typeface.SANS_SERIF, 1);
        view.setGravity(17);
        // Turning off font padding drops the extra space the font reserves above and below, so the
        // line height alone sets the spacing.
        view.setIncludeFontPadding(false);
        // TextViewCompat.setLineHeight takes pixels, so this 29 is 29 px, unlike the 29 sp text
        // size above.
        TextViewCompat.setLineHeight(view, 29);
        return Unit.INSTANCE;
    }
}
