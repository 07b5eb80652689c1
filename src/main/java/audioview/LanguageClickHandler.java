/*
 * Click callback that holds a text view. On every click it applies the record language label
 * resource to that view through DimensionSize.setTextRes and logs a language-click analytics event
 * with no extra parameters.
 */
package audioview;

import android.widget.TextView;

import analytics.Analytics;
import app.dimens.DimensionSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class LanguageClickHandler extends Lambda implements Function1 {
    public final TextView view;

    public LanguageClickHandler(TextView textView) {
        super(1);
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        DimensionSize.setTextRes(this.view, R.string.record_language_label);
        Analytics.track("recordpage_language_click", null, null);
        return Unit.INSTANCE;
    }
}
