/*
 * Skips playback forward five seconds when clicked and logs the forward event.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.view.View;

import analytics.Analytics;
import com.cydetro.record.play.AudioPlayBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardClickAction extends Lambda implements Function1 {
    public final AudioPlayBar bar;

    public ForwardClickAction(AudioPlayBar audioPlayBar) {
        super(1);
        this.bar = audioPlayBar;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AudioPlayBar bar = this.bar;
        MediaPlayer player = bar.mediaPlayer;
        // Positions are in milliseconds. At 12000 ms the target is 17000. With no player the base
        // is 0, giving 5000.
        int position = (player != null ? player.getCurrentPosition() : 0) + 5000;
        // No clamp to the track length is applied here; the raw sum goes to seekTo.
        bar.seekTo(position, false);
        Analytics.logEvent("filespage_forward_click", null, null);
        return Unit.INSTANCE;
    }
}
