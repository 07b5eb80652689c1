/*
 * Toggles playback of the bar's media player on click, after logging the click. A player that
 * exists and is playing is paused, and the icon changes to play. Otherwise the pending speed is
 * applied, the shared recording flag is set to false, the player is started, and the icon changes
 * to pause.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import analytics.Analytics;
import app.audio.AudioHolder;
import com.cydetro.record.play.AudioPlayBar;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PlayPauseClickAction extends Lambda implements Function1 {
    public final AudioPlayBar bar;
    public final ImageView playIcon;

    public PlayPauseClickAction(AudioPlayBar audioPlayBar, ImageView imageView) {
        super(1);
        this.bar = audioPlayBar;
        this.playIcon = imageView;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("filespage_playbutton_click", null, null);
        AudioPlayBar bar = this.bar;
        MediaPlayer player = bar.mediaPlayer;
        // The else branch also runs when there is no player. The speed and the flag are still
        // updated and start is skipped, yet the button still switches to the pause icon.
        if (player != null && player.isPlaying()) {
            MediaPlayer current = bar.mediaPlayer;
            if (current != null) {
                current.pause();
            }

            // The pause branch updates the icon captured at construction, while the start branch
            // below updates bar.playButton.
            this.playIcon.setImageResource(R.drawable.ic_play);
        } else {
            // The speed is applied before start, so playback begins at the pending rate.
            bar.setSpeed(bar.pendingSpeed, true);
            ViewUtilsKt.setIfChanged(AudioHolder.recordingState, Boolean.FALSE);
            MediaPlayer current = bar.mediaPlayer;
            if (current != null) {
                current.start();
            }

            bar.playButton.setImageResource(R.drawable.ic_pause);
        }

        return Unit.INSTANCE;
    }
}
