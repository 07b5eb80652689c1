/*
 * Bridges a SeekBar to the play bar. Programmatic progress goes to a callback, a touch pauses
 * playback, and releasing seeks the player.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.cydetro.record.play.AudioPlayBar;
import kotlin.jvm.functions.Function1;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Function1 listener;
    public final AudioPlayBar playBar;

    public AudioSeekBarListener(Function1 function1, AudioPlayBar audioPlayBar) {
        this.listener = function1;
        this.playBar = audioPlayBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by code, such as the progress tick's setProgress, reach the callback;
        // seeking from a drag happens on release instead.
        if (!fromUser) {
            this.listener.invoke(Integer.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing makes the progress tick return early while isPlaying is false, so it stops
        // pulling the thumb back during the drag.
        AudioPlayBar audioPlayBar = this.playBar;
        MediaPlayer mediaPlayer = audioPlayBar.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = audioPlayBar.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A null SeekBar seeks to position 0.
        this.playBar.seekTo(seekBar != null ? seekBar.getProgress() : 0, true);
    }
}
