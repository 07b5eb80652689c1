/*
 * Runs once the bar's media player has prepared a track. It sizes the seek bar to the duration,
 * hands it the record's marks, shows the total time, and then schedules the periodic progress
 * updater. A null record passes null marks.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.galnodex.AudioRecord2;
import com.cydetro.record.play.AudioPlayBar;
import com.cydetro.record.play.MilestoneSeekBar;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayBar bar;
    public final AudioRecord2 record;

    public PreparedListener(AudioPlayBar bar, AudioRecord2 record) {
        this.bar = bar;
        this.record = record;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayBar audioPlayBar = this.bar;
        Intrinsics.checkNotNullParameter(audioPlayBar, "this$0");
        MediaPlayer player = audioPlayBar.mediaPlayer;
        // Duration and seek bar max share milliseconds. A missing player gives a max of 0.
        int duration = player != null ? player.getDuration() : 0;
        MilestoneSeekBar seekBar = audioPlayBar.seekBar;
        seekBar.setMax(duration);
        AudioRecord2 audioRecord = this.record;
        seekBar.setMarks(audioRecord != null ? audioRecord.marks : null);
        TextView totalTimeView = audioPlayBar.totalTimeView;
        MediaPlayer currentPlayer = audioPlayBar.mediaPlayer;
        // The label uses whole seconds, so 125400 ms becomes 125 before formatClock. Without a
        // player it shows 00:00.
        totalTimeView.setText(currentPlayer != null ? ViewUtilsKt.formatClock(currentPlayer.getDuration() / 1000) : "00:00");
        // Removed first, so a player whose prepared event also arrives later runs one updater.
        audioPlayBar.removeCallbacks(audioPlayBar.progressUpdater);
        // The first progress update runs 160 ms later on the bar's message queue.
        audioPlayBar.postDelayed(audioPlayBar.progressUpdater, 160L);
    }
}
