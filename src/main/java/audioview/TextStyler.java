/*
 * Singleton that styles the language title text view. It uses a 13 sp-based value in the fourth
 * margin slot and 16 sp bold sans-serif text in the main text color, and binds a click that
 * relabels the view and logs analytics.
 */
package audioview;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TextStyler INSTANCE = new TextStyler();

    public TextStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, 0, 0, DpConverter.spToPx(textView, "$this$textView", 13), 7);
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        // LanguageClickHandler receives this same view, so a click rewrites the title's own text.
        ViewClickBinder.bindClick(textView, new LanguageClickHandler(textView));
        return Unit.INSTANCE;
    }
}
