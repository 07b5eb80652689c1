/*
 * Settings action that takes a Context. When the context is a MainActivity, it asks the activity
 * to show TerminateSignLayout through showView$default; any other context leaves the call doing
 * nothing.
 */
package app.more;

import android.content.Context;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.ui.TerminateSignLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenTerminateSignAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final OpenTerminateSignAction INSTANCE = new OpenTerminateSignAction();

    public OpenTerminateSignAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        // An application context or a wrapped context fails this instanceof test, and the action
        // quietly does nothing.
        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity != null) {
            MainActivity.showView$default(mainActivity, TerminateSignLayout.class, null, 6);
        }
        return Unit.INSTANCE;
    }
}
