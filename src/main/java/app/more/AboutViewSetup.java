/*
 * Sets up a view on the about screen with an 8 dp top margin. Its click listener is a
 * MultiClickListener built with a count of 3 that wraps DebugOpenClick, and the layout and context
 * that DebugOpenClick needs to start the debug screen are passed along.
 */
package app.more;

import android.content.Context;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.tasks.MultiClickListener;
import app.util.DimensionUtils;

import com.cydetro.record.more.ui.AboutLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutViewSetup extends Lambda implements Function1 {
    public final Context context;
    public final AboutLayout layout;

    public AboutViewSetup(AboutLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        SubscriptionUtils.setMarginsDefault(view, 0, DimensionUtils.dp(8), 0, 0, 13);
        // Android delivers no clicks to a disabled view, so the listener set next fires only after
        // some other code enables the view.
        view.setEnabled(false);
        view.setOnClickListener(new MultiClickListener(3, new DebugOpenClick(this.layout, this.context)));
        return Unit.INSTANCE;
    }
}
