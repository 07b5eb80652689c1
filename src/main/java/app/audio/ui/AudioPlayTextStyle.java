/*
 * Kotlin function object that styles a TextView as the playback speed toggle. The label comes from
 * the bar's speedLabels at lastPosition. Tapping goes to an AudioPlayTimeClick, which advances
 * that index and rewrites this same view's text.
 */
package app.audio.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import com.cydetro.record.play.AudioPlayBar;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import app.view.ViewClickBinder;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class AudioPlayTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final AudioPlayBar playBar;

    public AudioPlayTextStyle(AudioPlayBar audioPlayBar) {
        super(1);
        this.playBar = audioPlayBar;
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        int dpForTextView = DpConverter.dpForTextView(textView, "$this$textView", 28);
        SubscriptionUtils.setMarginsDefault(textView, dpForTextView, DimensionUtils.dpToPx(55.5d), 0, 0, 12);
        textView.setTextSize(14.0f);
        // Style 0 is Typeface.NORMAL applied to the medium sans-serif family.
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_onSurface));
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        AudioPlayBar audioPlayBar = this.playBar;
        // lastPosition must already be a valid index into speedLabels, or this throws
        // ArrayIndexOutOfBoundsException.
        textView.setText(audioPlayBar.speedLabels[audioPlayBar.lastPosition]);
        ViewClickBinder.addRipple(textView);
        ViewClickBinder.setOnClick(textView, new AudioPlayTimeClick(audioPlayBar, textView));
        return Unit.INSTANCE;
    }
}
