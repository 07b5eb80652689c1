package app.login;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import app.base.Dialog;
import app.base.DialogParams;
import app.dialog.DialogBuilder;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.util.Lambda;
import com.cydetro.record.login.NotCodeLayout;

/**
 * Opens a cancelable dialog showing a new NotCodeLayout each time it is clicked.
 */
public final class NotCodeDialogClick extends Lambda implements Function1 {
    public final Context context;

    public NotCodeDialogClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        NotCodeLayout.Companion.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        NotCodeLayout layout = new NotCodeLayout(context);
        DialogBuilder builder = new DialogBuilder(context);
        Rect rect = builder.padding;
        // Zero vertical padding lets the layout's rounded top and bottom reach the dialog edges.
        rect.top = 0;
        rect.bottom = 0;
        DialogParams dialogParams = builder.params;
        dialogParams.customView = layout;
        dialogParams.cancelable = true;
        Dialog dialog = builder.create();
        // Set after create() because the listener needs the built dialog, so the layout can
        // dismiss it.
        layout.setDismissCallback(new DialogDismissListener(dialog));
        dialog.show();
        return Unit.INSTANCE;
    }
}
