/*
 * Styling block applied to a TextView to turn it into a dialog action row. It sets padding, text
 * size, colour and weight, centred text from a string resource and a white background. It then
 * binds clicks to the given callback and draws a one-pixel divider along the top. The divider
 * needs the view's width, so it is drawn at once when the view is already laid out; otherwise the
 * work goes to a one-shot layout listener.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class ResultTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int textResId;
    public final Function0 onClick;

    public ResultTextStyle(int i, Function0 dismissCallback) {
        super(1);
        this.textResId = i;
        this.onClick = dismissCallback;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // Ten dp of padding on the left and right only; the top and bottom get zero.
        textView.setPadding(DimensionUtils.dp(10), DimensionUtils.dp(0), DimensionUtils.dp(10), DimensionUtils.dp(0));
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.textColorPrimary));
        SubscriptionUtils.setFontWeight(textView, 500);
        textView.setText(SubscriptionUtils.getStringById(textView, this.textResId));
        // Gravity 17 is CENTER, both horizontally and vertically.
        textView.setGravity(17);
        // ColorDrawable(-1) is opaque white, 0xFFFFFFFF.
        textView.setBackground(new ColorDrawable(-1));
        ViewClickBinder.setClickAction(textView, new DismissOnClick(this.onClick));
        // the top divider needs the final width, so wait for layout when it is not known yet
        if (!textView.isLaidOut() || textView.isLayoutRequested()) {
            textView.addOnLayoutChangeListener(new UnderlineOnLayout(textView));
        } else {
            Drawable colorDrawable = new ColorDrawable(SubscriptionUtils.getThemeColor(textView, R.color.colorSheetDivider));
            // The bounds are one pixel high and as wide as the view, because compound drawables
            // are drawn only with bounds set explicitly.
            colorDrawable.setBounds(0, 0, textView.getWidth(), 1);
            textView.setCompoundDrawables(null, colorDrawable, null, null);
        }
        return Unit.INSTANCE;
    }
}
