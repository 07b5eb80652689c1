/*
 * One-argument Kotlin function used as a click handler: it ignores the clicked view apart from
 * checking it and runs the wrapped no-argument callback.
 */
package app.login;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0 onClick;

    public DismissOnClick(Function0 dismissCallback) {
        super(1);
        this.onClick = dismissCallback;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-View argument fails the cast and a null one fails this check, so the callback
        // never runs in either case.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
