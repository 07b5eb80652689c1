/*
 * Click handler that calls showPrevious on the FetchCodeLayout's parent when that parent is a
 * ViewContainer; VerifyCodeCloseClick does the same for VerifyCodeLayout.
 */
package app.login;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.home.ViewContainer;
import com.cydetro.record.login.FetchCodeLayout;

public final class FetchCodeCloseClick extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FetchCodeLayout layout;

    public FetchCodeCloseClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        View v = (View) obj;
        ViewParent parent = this.layout.getParent();
        // The parent is looked up at click time; if the layout is detached or hosted by any other
        // parent, the click does nothing.
        ViewParent container = (ViewParent)((parent instanceof ViewContainer) ? parent : null);
        if (container != null) {
            ((ViewContainer)container).showPrevious();
        }
        return kotlin.Unit.INSTANCE;
    }
}
