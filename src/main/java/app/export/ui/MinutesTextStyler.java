/*
 * Styles the minutes line by formatting the total minutes from FileQuota into the n_mins string.
 * The highlighted part is coloured with the brand colour and the rest with the main text colour.
 * It also sets margins, 16 dp side padding, 14 sp size and a medium sans-serif face.
 */
package app.export.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import audio.limit.FileQuota;
import spacing.ViewPaddingExt;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class MinutesTextStyler extends Lambda implements Function1 {
    public final Context context;

    public MinutesTextStyler(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(9), 0, 0, 12);
        // The minute count is read at styling time, so the text shows the quota as it stood when
        // the view was built.
        String string = this.context.getString(R.string.n_mins, new Object[]{Integer.valueOf(FileQuota.getTotalMinutes())});
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.n_mins, minutes)");
        // highlightText receives the whole formatted string and a ForegroundColorSpan in the brand
        // colour.
        textView.setText(ViewUtilsKt.highlightText(textView, string, new ForegroundColorSpan(SubscriptionUtils.getThemeColor(textView, R.color.brand_primary))));
        // Text outside the span takes this colour, because a ForegroundColorSpan overrides the
        // view's text colour where it applies.
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTextSize(14.0f);
        ViewPaddingExt.setHorizontalPadding(textView, DimensionUtils.dpToPx(16));
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        return Unit.INSTANCE;
    }
}
