/*
 * Styles the confirm button of the file-share popup. It sets the button_ok text and binds a click
 * handler that runs the popup's dismissCallback.
 */
package app.home.views;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.home.FileShareTransPopup;
import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class ShareButtonStyle extends Lambda implements Function1 {
    public final FileShareTransPopup popup;

    public ShareButtonStyle(FileShareTransPopup fileShareTransPopup) {
        super(1);
        this.popup = fileShareTransPopup;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(SubscriptionUtils.getStringById(materialButton, R.string.button_ok));
        // The handler is built from this style's own popup, so each style instance only ever
        // dismisses the single popup it was constructed with.
        ViewClickBinder.bindClick(materialButton, new SharePopupDismissAction(this.popup));
        return Unit.INSTANCE;
    }
}
