package audioview;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DpConverter;
import com.cydetro.record.audio.view.RecordFunctionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Builds the picture-in-picture icon of the function bar with a 30 dp end margin and a click
 * handler bound to the bar.
 */
public final class PauseIconInitializer extends Lambda implements Function1 {
    public final RecordFunctionBar bar;

    public PauseIconInitializer(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // The trailing 11 is the default-arguments mask leaving the other margins at their
        // defaults.
        SubscriptionUtils.setMarginsDefault(imageView, 0, 0, DpConverter.dpToPx(imageView, "$this$imageView", 30), 0, 11);
        imageView.setImageResource(R.drawable.ic_recording_pause);
        ViewClickBinder.bindClick(imageView, new PipClickListener(this.bar));
        return Unit.INSTANCE;
    }
}
