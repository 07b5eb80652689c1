/*
 * A self-rescheduling tick on the play bar's message queue that copies the MediaPlayer position
 * into the clock text, the seek bar and the view model's progress value.
 */
package app.audio.ui;

import android.media.MediaPlayer;

import com.cydetro.record.play.AudioPlayBar;
import com.cydetro.record.utils.ViewUtilsKt;

public final class AudioPlayProgressUpdater implements Runnable {
    public final AudioPlayBar playBar;

    public AudioPlayProgressUpdater(AudioPlayBar audioPlayBar) {
        this.playBar = audioPlayBar;
    }

    @Override
    public final void run() {
        AudioPlayBar audioPlayBar = this.playBar;
        // Reposting comes first, so the 160 ms loop continues through the early return while
        // paused and stops only if this callback is removed from the bar.
        audioPlayBar.postDelayed(this, 160L);
        MediaPlayer mediaPlayer = audioPlayBar.mediaPlayer;
        // A null player does not return here; it falls through and reports position 0.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            return;
        }
        MediaPlayer mediaPlayer2 = audioPlayBar.mediaPlayer;
        int currentPosition = mediaPlayer2 != null ? mediaPlayer2.getCurrentPosition() : 0;
        // Milliseconds become whole seconds, e.g. 65400 ms gives 65.
        audioPlayBar.currentTimeView.setText(ViewUtilsKt.formatClock(currentPosition / 1000));
        audioPlayBar.seekBar.setProgress(currentPosition, true);
        // The play page's transcript highlights the sentence at this position.
        audioPlayBar.getViewModelLazy().getValue().getPlayProgress().setValue(currentPosition);
    }
}
