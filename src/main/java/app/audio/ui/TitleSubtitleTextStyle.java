/*
 * Kotlin function object that styles a subtitle TextView. It shows the held record's formatted
 * update time beside a calendar icon on the start side.
 */
package app.audio.ui;

import android.content.Context;
import android.widget.TextView;

import com.cydetro.record.play.TranscriptionTitleLayout;

import app.galnodex.AudioRecord2;
import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class TitleSubtitleTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;
    public final TranscriptionTitleLayout titleLayout;

    public TitleSubtitleTextStyle(TranscriptionTitleLayout transcriptionTitleLayout, Context context) {
        super(1);
        this.titleLayout = transcriptionTitleLayout;
        this.context = context;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Integer margin = 16;
        int dpToPx = DimensionUtils.dpToPx(margin);
        SubscriptionUtils.setMarginsDefault(textView, dpToPx, DimensionUtils.dpToPx(margin), 0, 0, 12);
        AudioRecord2 audioRecord2 = this.titleLayout.transcriptionState;
        // Unlike the duration label, a null state gives "" rather than null. The time is formatted
        // once, using the stored context.
        textView.setText(audioRecord2 != null ? audioRecord2.formatUpdateTime(this.context) : "");
        textView.setTextSize(13.0f);
        // 16 is Gravity.CENTER_VERTICAL, which keeps the text aligned with the calendar icon.
        textView.setGravity(16);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurfaceVariant));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(5));
        return Unit.INSTANCE;
    }
}
