/*
 * Stateless styler for the export overlay's root view: it paints the view with the scrim_export
 * theme colour and installs a ConsumeTouchListener. A single shared INSTANCE is used because the
 * class holds no state.
 */
package app.export.ui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import listeners.ConsumeTouchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportViewStyler extends Lambda<Unit> implements Function1<View, Unit> {
    public static final ExportViewStyler INSTANCE = new ExportViewStyler();

    public ExportViewStyler() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "$this$view");
        view2.setBackgroundColor(SubscriptionUtils.getThemeColor(view2, R.color.scrim_export));
        view2.setOnTouchListener(new ConsumeTouchListener(2));
        return Unit.INSTANCE;
    }
}
