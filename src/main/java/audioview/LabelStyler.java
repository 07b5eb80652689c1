/*
 * Singleton that styles a small caption text view. It sets an sp-based value in the fourth margin
 * slot and shows the language title string at 10 sp in the third-level text color.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class LabelStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final LabelStyler INSTANCE = new LabelStyler();

    public LabelStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        // The margin value comes from spToPx with 2 sp, unlike the dp-based margins of the icons.
        SubscriptionUtils.setMarginsDefault(textView, 0, 0, 0, DpConverter.spToPx(textView, "$this$textView", 2), 7);
        textView.setText(R.string.language_title);
        textView.setTextSize(10.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_third));
        // Clicking the caption only applies the record language label to it through
        // LanguageTextStyler; unlike the title click in TextStyler, it sends no analytics event.
        ViewClickBinder.bindClick(textView, new LanguageTextStyler(textView));
        return Unit.INSTANCE;
    }
}
