/*
 * Styles the close icon of a FetchCodeLayout: close drawable drawn centered without scaling,
 * ripple feedback, margins and window-inset handling, then a click bound to FetchCodeCloseClick so
 * a tap steps the parent ViewContainer back. CloseIconStyle is the same setup for
 * VerifyCodeLayout.
 */
package app.login;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.FetchCodeLayout;
import com.cydetro.record.R;

public final class FetchCodeIconStyle extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FetchCodeLayout layout;

    public FetchCodeIconStyle(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ImageView iv = (ImageView) obj;
        FetchCodeLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(iv, "$this$imageView");
        iv.setImageResource(R.drawable.ic_login_close);
        // CENTER draws the drawable at its intrinsic size in the middle of the view, so a larger
        // touch area does not stretch the icon.
        iv.setScaleType(ImageView.ScaleType.CENTER);
        ViewClickBinder.enableRipple(iv);
        SubscriptionUtils.setMarginsDefault(iv, app.util.DimensionUtils.dpToPx(-2),
            app.util.DimensionUtils.dpToPx(8), 0, 0, 12);
        SubscriptionUtils.applyWindowInsets(iv, true, false, 13);
        // A new handler is created for each styled icon and keeps a reference to the layout.
        ViewClickBinder.setOnClick(iv, new FetchCodeCloseClick(layout));
        return kotlin.Unit.INSTANCE;
    }
}
