/*
 * Click handler for the speed toggle. It logs an analytics event and steps the bar's lastPosition
 * through speeds. It then applies that speed and shows the matching label on the view it was built
 * with.
 */
package app.audio.ui;

import android.view.View;
import android.widget.TextView;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.play.AudioPlayBar;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioPlayTimeClick extends Lambda implements Function1 {
    public final AudioPlayBar playBar;
    public final TextView timeView;

    public AudioPlayTimeClick(AudioPlayBar audioPlayBar, TextView textView) {
        super(1);
        this.playBar = audioPlayBar;
        this.timeView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("filespage_times_click", null, null);
        AudioPlayBar audioPlayBar = this.playBar;
        // Cycle to the next entry, wrapping around at the end
        int next = audioPlayBar.lastPosition + 1;
        // With 4 speeds and lastPosition 3, next is 4 and 4 % 4 gives 0. An empty speeds array
        // makes the modulo throw ArithmeticException.
        int length = audioPlayBar.speeds.length;
        audioPlayBar.lastPosition = next % length;
        audioPlayBar.setSpeed(audioPlayBar.speeds[audioPlayBar.lastPosition], false);
        // speedLabels must be at least as long as speeds, because it is indexed with the same
        // position.
        this.timeView.setText(audioPlayBar.speedLabels[audioPlayBar.lastPosition]);
        return Unit.INSTANCE;
    }
}
