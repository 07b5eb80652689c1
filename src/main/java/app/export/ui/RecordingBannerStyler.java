/*
 * Styles the recording banner text with margins, 16 dp side padding and centred bold sans-serif
 * text at 16 sp. The text colour is parsed from a hex string, the background is
 * bg_recording_limit_banner, and a click opens the pay guide through RecordingBannerClick.
 */
package app.export.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class RecordingBannerStyler extends Lambda implements Function1 {
    public final Context context;

    public RecordingBannerStyler(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpToPx(textView, "$this$textView", 2), 0, DimensionUtils.dpToPx(16), 0, 10);
        textView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        // 17 is Gravity.CENTER, which centres the text both vertically and horizontally.
        textView.setGravity(17);
        textView.setText(R.string.try_pro_free);
        textView.setTextColor(Color.parseColor("#714514"));
        textView.setTextSize(16.0f);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        textView.setBackgroundResource(R.drawable.bg_recording_limit_banner);
        // The context passed in at construction is handed on to the click handler, which starts
        // the pay guide from it.
        ViewClickBinder.bindClick(textView, new RecordingBannerClick(this.context));
        return Unit.INSTANCE;
    }
}
