/*
 * Styles the close icon of a VerifyCodeLayout: close drawable drawn centered, ripple feedback,
 * fixed margins and window-inset handling, then a VerifyCodeCloseClick so a tap makes the layout's
 * ViewContainer parent step back. It mirrors FetchCodeIconStyle, differing only in the layout type
 * and click handler.
 */
package app.login;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.VerifyCodeLayout;
import com.cydetro.record.R;

public final class CloseIconStyle extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final VerifyCodeLayout layout;

    public CloseIconStyle(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ImageView iv = (ImageView) obj;
        VerifyCodeLayout layout = this.layout;
        iv.setImageResource(R.drawable.ic_login_close);
        iv.setScaleType(ImageView.ScaleType.CENTER);
        ViewClickBinder.enableRipple(iv);
        SubscriptionUtils.setMarginsDefault(iv, app.util.DimensionUtils.dpToPx(-2),
            app.util.DimensionUtils.dpToPx(8), 0, 0, 12);
        SubscriptionUtils.applyWindowInsets(iv, true, false, 13);
        // The handler keeps the layout, not the icon, because it looks up the layout's parent when
        // clicked.
        ViewClickBinder.setOnClick(iv, new VerifyCodeCloseClick(layout));
        return kotlin.Unit.INSTANCE;
    }
}
