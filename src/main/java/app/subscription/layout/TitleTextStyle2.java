/*
 * Styles a title TextView. It gets a 40 dp top margin, text from vip_minutes_title filled with
 * FileQuota.vipLimit.monthLimit, and 21 sp white SANS_SERIF type centred horizontally. The limit
 * is read each time invoke runs, so the title shows the value held at styling time.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import audio.limit.FileQuota;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TitleTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {

    /**
     * Used only to resolve the format string, so a localized Context gives the localized title.
     */
    public final Context context;

    public TitleTextStyle2(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        SubscriptionUtils.setMarginsDefault(view, 0, DpConverter.toPx(view, "$this$textView", 40), 0, 0, 13);
        FileQuota fileQuota = FileQuota.INSTANCE;
        fileQuota.getClass();
        // The format string expects one argument, FileQuota.vipLimit.monthLimit.
        view.setText(this.context.getString(R.string.vip_minutes_title, new Object[]{FileQuota.vipLimit.monthLimit}));
        view.setTextSize(21.0f);
        view.setTextColor(-1);
        view.setTypeface(Typeface.SANS_SERIF);
        // Gravity 1 is CENTER_HORIZONTAL.
        view.setGravity(1);
        return Unit.INSTANCE;
    }
}
