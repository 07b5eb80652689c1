/*
 * Applies the selected look to a TextView receiver: theme color selectedEmphasize, 16sp medium
 * sans-serif, a fixed gravity, and tag 1.
 */
package app.audio2;

import app.billing.util.SubscriptionUtils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int textResId;

    public SelectedTextStyle(int i) {
        super(1);
        this.textResId = i;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        int i = this.textResId;
        // A resource id of 0 leaves the current text in place and changes only the styling.
        if (i != 0) {
            textView.setText(i);
        }
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.selectedEmphasize));
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        textView.setGravity(8388693);
        // Tag 1 here, against 0 in UnselectedTextStyle, records which of the two styles ran last
        // on the view.
        textView.setTag(1);
        return Unit.INSTANCE;
    }
}
