/*
 * Kotlin function object that styles a TextView to show the duration of the record held by a
 * TranscriptionTitleLayout. The text is vertically centred beside a clock icon on the start side.
 */
package app.audio.ui;

import android.widget.TextView;

import com.cydetro.record.play.TranscriptionTitleLayout;

import app.galnodex.AudioRecord2;
import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import com.cydetro.record.utils.ViewUtilsKt;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class TitleDateTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final TranscriptionTitleLayout titleLayout;

    public TitleDateTextStyle(TranscriptionTitleLayout transcriptionTitleLayout) {
        super(1);
        this.titleLayout = transcriptionTitleLayout;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        int startMargin = DpConverter.dpForTextView(textView, "$this$textView", 40);
        SubscriptionUtils.setMarginsDefault(textView, startMargin, 0, 0, 0, 14);
        AudioRecord2 audioRecord2 = this.titleLayout.transcriptionState;
        // The state is read once, when styling runs. Later changes to transcriptionState do not
        // update this label, and a null state sets null text, which shows as empty.
        textView.setText(audioRecord2 != null ? ViewUtilsKt.formatDuration(audioRecord2.audioDuration) : null);
        textView.setTextSize(13.0f);
        // 16 is Gravity.CENTER_VERTICAL, which lines the text up with the icon.
        textView.setGravity(16);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurfaceVariant));
        // The relative variant places the icon on the start side, so it moves to the right in
        // right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clock_arrow, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(5));
        return Unit.INSTANCE;
    }
}
