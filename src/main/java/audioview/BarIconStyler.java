/*
 * Configures an image view as a function bar icon, with a 30 dp value in the first margin slot and
 * the language drawable.
 */
package audioview;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import com.cydetro.record.audio.view.RecordFunctionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BarIconStyler extends Lambda implements Function1 {
    public final RecordFunctionBar bar;

    public BarIconStyler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, DpConverter.dpToPx(imageView, "$this$imageView", 30), 0, 0, 0, 14);
        imageView.setImageResource(R.drawable.ic_record_bar_language);
        // ClickHandler type 0 routes the click to its mark-adding branch, so tapping this icon
        // appends a mark at the recorder's elapsed offset rather than opening a language picker.
        imageView.setOnClickListener(new ClickHandler(this.bar, 0));
        return Unit.INSTANCE;
    }
}
