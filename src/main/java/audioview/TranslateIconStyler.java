/*
 * Configures the function bar's translate icon: a 30 dp value in the first margin slot, the
 * translate drawable, a VIP-gated click through TranslateClickHandler, and GONE visibility last.
 */
package audioview;

import android.content.Context;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DpConverter;
import com.cydetro.record.audio.view.RecordFunctionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TranslateIconStyler extends Lambda implements Function1 {
    public final RecordFunctionBar bar;
    public final Context context;

    public TranslateIconStyler(RecordFunctionBar recordFunctionBar, Context context2) {
        super(1);
        this.bar = recordFunctionBar;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, DpConverter.dpToPx(imageView, "$this$imageView", 30), 0, 0, 0, 14);
        imageView.setImageResource(R.drawable.ic_translate);
        // The handler takes both bar and context, because the non-VIP branch needs the context to
        // start the pay guide.
        ViewClickBinder.bindClick(imageView, new TranslateClickHandler(this.bar, this.context));
        // The icon is hidden only after its click is bound, so making it visible later needs no
        // further setup.
        imageView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
