/*
 * Click handler that only null-checks the clicked view and then invokes the popup's
 * dismissCallback. What dismissal does is decided by whatever callback was set on that popup.
 */
package app.home.views;

import android.view.View;

import com.cydetro.record.home.FileShareTransPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharePopupDismissAction extends Lambda implements Function1 {
    public final FileShareTransPopup popup;

    public SharePopupDismissAction(FileShareTransPopup fileShareTransPopup) {
        super(1);
        this.popup = fileShareTransPopup;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.popup.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
