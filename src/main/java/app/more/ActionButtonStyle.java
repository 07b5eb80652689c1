/*
 * Styles a TextView as the terminate-sign action button. It sets the top margin, equal padding,
 * text size, colour and weight, and the label from string resources. It then decorates the view
 * and binds a click that runs PayClickAction with the captured context.
 */
package app.more;

import app.util.DpConverter;
import app.util.DimensionUtils;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ActionButtonStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public ActionButtonStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object o) {
        TextView textView = (TextView) o;
        // The top margin is 80 dp converted to pixels and the other margins are zero; the last
        // argument, 13, goes to the helper as given.
        SubscriptionUtils.setMarginsDefault(
            textView,
            0,
            DpConverter.toPx(textView, "$this$textView", 80),
            0,
            0,
            13
        );

        // The same 10 dp, in pixels, is applied to all four sides.
        int padding = DimensionUtils.dpToPx(10);
        textView.setPadding(padding, padding, padding, padding);

        SubscriptionUtils.setTextStyle(
            textView,
            20.0f,
            R.color.text_action_button,
            500
        );

        textView.setText(SubscriptionUtils.getStringById(textView, R.string.terminate_sign_action));

        ViewClickBinder.decorateAction(textView);

        Context context2 = this.context;
        // The context captured at construction, not one read from the view, is handed to
        // PayClickAction.
        ViewClickBinder.setOnClick(
            textView,
            new PayClickAction(context2)
        );
        return Unit.INSTANCE;
    }
}
