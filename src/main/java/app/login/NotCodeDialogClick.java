/*
 * Opens the no-code help dialog: builds a NotCodeLayout, places it in a cancelable Material alert
 * dialog with no top or bottom background inset, and gives the layout a DismissDialogAction over
 * that dialog so controls inside the layout can close it.
 */
package app.login;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.NotCodeLayout;

public final class NotCodeDialogClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public NotCodeDialogClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        View view = (View) obj;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        NotCodeLayout layout = new NotCodeLayout(context);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // Zero insets remove the builder's vertical background padding around the layout.
        builder.setBackgroundInsetTop(0);
        builder.setBackgroundInsetBottom(0);
        builder.setView(layout);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The callback needs the dialog, so it can only be set after create; setting it before
        // show puts it in place before the user can interact.
        layout.setDismissCallback(new DismissDialogAction(dialog));
        dialog.show();
        return Unit.INSTANCE;
    }
}
