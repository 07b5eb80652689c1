/*
 * Gives an ImageView the refresh icon with 16 dp margins on every side, window-inset handling and
 * corners rounded at 30 dp. Its code matches BackIconStyle, so a change to one of the two does not
 * carry over to the other.
 */
package app.login;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class ImageIconStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ImageIconStyle INSTANCE = new ImageIconStyle();

    public ImageIconStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        ImageView iv = (ImageView) obj;
        int size = DpConverter.dpToPxSize(iv, "$this$imageView", 16);
        ViewGroup.LayoutParams _lp = iv.getLayoutParams();
        // Margins are applied only if the view already carries MarginLayoutParams; without them
        // the cast yields null and the remaining steps still run.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)((_lp
            instanceof ViewGroup.MarginLayoutParams) ? _lp : null);
        if (lp != null) {
            lp.setMargins(size, size, size, size);
        }
        SubscriptionUtils.applyWindowInsets(iv, false, true, 7);
        iv.setImageResource(R.drawable.ic_refresh);
        ViewClickBinder.setCornerRadius(iv, DimensionUtils.dpToPxFloat(30), 0, null, null, 14);
        return Unit.INSTANCE;
    }
}
