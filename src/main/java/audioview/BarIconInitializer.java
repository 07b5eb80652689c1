/*
 * Configures an image view as the function bar's share icon. It sets the margins with a 30 dp
 * value in the third slot, shows the share drawable and binds a click action that carries the
 * context and bar.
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

public final class BarIconInitializer extends Lambda implements Function1 {
    public final Context context;
    public final RecordFunctionBar bar;

    public BarIconInitializer(Context context2, RecordFunctionBar recordFunctionBar) {
        super(1);
        this.context = context2;
        this.bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, 0, 0, DpConverter.dpToPx(imageView, "$this$imageView", 30), 0, 11);
        imageView.setImageResource(R.drawable.ic_record_bar_share);
        // A new ShareButtonAction is built on each invoke, so every icon configured here gets its
        // own action holding this context and bar.
        ViewClickBinder.bindClick(imageView, new ShareButtonAction(this.context, this.bar));
        return Unit.INSTANCE;
    }
}
