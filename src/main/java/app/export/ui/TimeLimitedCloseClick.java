/*
 * Closes the time limit box by running the layout's dismissCallback on click.
 */
package app.export.ui;

import android.view.View;

import com.cydetro.record.vip.TimeLimitedLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeLimitedCloseClick extends Lambda implements Function1 {
    public final TimeLimitedLayout layout;

    public TimeLimitedCloseClick(TimeLimitedLayout timeLimitedLayout) {
        super(1);
        this.layout = timeLimitedLayout;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Unlike TimeLimitedBoxClick, this logs nothing and opens no pay guide.
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
