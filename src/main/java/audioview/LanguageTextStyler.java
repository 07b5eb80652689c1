/*
 * Click callback that applies the record language label resource to its captured text view and
 * does nothing else. LabelStyler binds it to the caption, so tapping the caption replaces the
 * caption's own text.
 */
package audioview;

import android.widget.TextView;

import app.dimens.DimensionSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class LanguageTextStyler extends Lambda implements Function1 {
    public final TextView view;

    public LanguageTextStyler(TextView textView) {
        super(1);
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        DimensionSize.setTextRes(this.view, R.string.record_language_label);
        return Unit.INSTANCE;
    }
}
