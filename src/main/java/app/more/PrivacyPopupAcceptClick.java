/*
 * Accept handler for the privacy popup: it calls initStatistics on the application instance and
 * then runs the popup layout's dismiss callback.
 */
package app.more;

import android.view.View;

import app.BaseApplication;

import com.cydetro.record.more.ui.PrivacyPopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPopupAcceptClick extends Lambda implements Function1 {
    public final PrivacyPopupLayout layout;

    public PrivacyPopupAcceptClick(PrivacyPopupLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // initStatistics runs before the dismiss callback; swapping the two lines would run the
        // callback first.
        BaseApplication.getInstance().initStatistics();
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
