/*
 * Click handler that starts DebugActivity from the stored context, but only while the about
 * layout's expanded flag is true. EnableDebugClick sets that flag when the logo is clicked, so the
 * logo click has to come before this one has any effect.
 */
package app.more;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydetro.record.more.DebugActivity;
import com.cydetro.record.more.ui.AboutLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugOpenClick extends Lambda implements Function1 {
    public final Context context;
    public final AboutLayout layout;

    public DebugOpenClick(AboutLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // While expanded is false the click is silently ignored.
        if (this.layout.expanded) {
            Context context = this.context;
            Intent intent = new Intent(context, DebugActivity.class);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
