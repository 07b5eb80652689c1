/*
 * Builds a Material alert dialog around a new RedeemCodeLayout and shows it, but only when invoked
 * with MainActivity. The dialog is created before it is shown so that its dismiss action can be
 * handed to the layout first.
 */
package app.more;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.login.DismissDialogAction;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.ui.RedeemCodeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens RedeemCodeLayout in a dialog inside MainActivity (its redeem action runs in MainActivity's
 * scope); any other context is ignored without error.
 */
public final class OpenRedeemCodeAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final OpenRedeemCodeAction INSTANCE = new OpenRedeemCodeAction();

    public OpenRedeemCodeAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        Context context = (Context) p1;
        // The cast runs first, so an argument that is not a Context fails there, and a null one
        // fails this check.
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof MainActivity) {
            RedeemCodeLayout layout = new RedeemCodeLayout(context);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // Zero top and bottom insets remove the builder's default vertical margin around the
            // dialog background.
            builder.setBackgroundInsetTop(0);
            builder.setBackgroundInsetBottom(0);
            builder.setView(layout);
            // The back press can also close the dialog, alongside the layout's own actions.
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            // The layout's cancel label and its redeem action both close the dialog through this.
            layout.setDismissCallback(new DismissDialogAction(dialog));
            // Shown only after the dismiss callback is set, so the layout can close the dialog
            // from its first interaction.
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
