/*
 * Handles a click by dismissing the captured summary progress dialog. The clicked view only needs
 * to be non-null. SummaryTextInit binds this to the dialog's action text.
 */
package app.audio.ui;

import android.view.View;

import com.cydetro.record.play.SummaryProgressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryDismissClick extends Lambda implements Function1 {
    public final SummaryProgressDialog dialog;

    public SummaryDismissClick(SummaryProgressDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Nothing other than the dismiss is triggered from this click.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
