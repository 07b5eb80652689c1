/*
 * Dismiss step for NotCodeLayout: when the stored context is a GuideActivity with a container,
 * steps that container back, then always runs the layout's own dismiss callback.
 */
package app.login;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.guide.GuideActivity;
import com.cydetro.record.home.ViewContainer;
import com.cydetro.record.login.NotCodeLayout;

public final class NotCodeDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;
    public final NotCodeLayout layout;

    public NotCodeDismissAction(Context context, NotCodeLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final Unit invoke() {
        Context ctx = this.context;
        GuideActivity g = (GuideActivity)((ctx instanceof GuideActivity) ? ctx :
                        null);
        // Any other context, or a null container, skips the step back but still reaches the
        // dismiss callback below.
        if (g != null && (g.container != null)) {
            ViewContainer vc = g.container;
            vc.showPrevious();
        }
        // The callback is read at call time, so it must already be set on the layout by then.
        this.layout.getDismissCallback().invoke();
        return Unit.INSTANCE;
    }
}
