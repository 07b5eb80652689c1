/*
 * Receives a Context and hands it to ViewClickBinder.exitApp, returning Unit so it fits anywhere a
 * context-taking Function1 action is expected.
 */
package app.more;

import android.content.Context;

import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextInvoker extends Lambda implements Function1 {
    /**
     * Stateless; the single shared instance is reused.
     */
    public static final ContextInvoker INSTANCE = new ContextInvoker();

    public ContextInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        ViewClickBinder.exitApp(context);
        return Unit.INSTANCE;
    }
}
