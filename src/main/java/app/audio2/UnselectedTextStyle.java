/*
 * Applies the unselected look to a TextView receiver. It always sets the given text, uses theme
 * color unselectedEmphasize with the same 16sp medium sans-serif face as SelectedTextStyle, and
 * tags the view 0.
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

public final class UnselectedTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int textResId;

    public UnselectedTextStyle(int i) {
        super(1);
        this.textResId = i;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // Unlike SelectedTextStyle, there is no check for 0, so the id is always applied.
        textView.setText(this.textResId);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.unselectedEmphasize));
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        textView.setTag(0);
        return Unit.INSTANCE;
    }
}
