/*
 * Click handler that sets the about layout's expanded flag to true, which is the condition
 * DebugOpenClick checks before opening the debug screen.
 */
package app.more;

import android.view.View;

import com.cydetro.record.more.ui.AboutLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableDebugClick extends Lambda implements Function1 {
    public final AboutLayout layout;

    public EnableDebugClick(AboutLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // Repeated clicks are harmless; the flag simply stays true.
        this.layout.expanded = true;
        return Unit.INSTANCE;
    }
}
