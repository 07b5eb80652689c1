/*
 * One-argument click callback bound to a NotCodeLayout. Each invocation runs the layout's dismiss
 * callback and returns Unit, matching Kotlin's Function1 shape.
 */
package app.login;

import android.view.View;
import com.cydetro.record.login.NotCodeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotCodeBottomCancelClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotCodeLayout layout;

    public NotCodeBottomCancelClick(NotCodeLayout notCodeLayout) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.layout = notCodeLayout;
    }

    @Override
    public final Unit invoke(Object obj) {
        // An argument that is not a View fails the cast, and a null one fails this check, both
        // before the callback runs.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The callback is read at click time, so a callback replaced after binding is still the
        // one that runs.
        this.layout.getDismissCallback().invoke();
        return Unit.INSTANCE;
    }
}
