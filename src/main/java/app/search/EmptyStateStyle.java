/*
 * Styles a TextView as the start-exploring prompt. It gets equal padding on all sides, 17sp text
 * in the secondary theme color, and a click handler built from the captured Context.
 */
package app.search;

import app.util.DimensionUtils;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateStyle extends Lambda implements Function1 {

    public final Context context;

    public EmptyStateStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object v) {
        TextView textView = (TextView) v;
        // Fails fast on a null view before any styling.
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // Converted once and reused, so every side gets the same 16dp padding.
        int dpToPx2 = DimensionUtils.dpToPx(16);
        textView.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        textView.setText(R.string.start_exploring);
        textView.setTextSize(17.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_secondary));

        ViewClickBinder.bind(textView, new BackPressListener(context));
        return Unit.INSTANCE;
    }
}
