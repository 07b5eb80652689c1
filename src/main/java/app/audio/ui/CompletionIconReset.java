/*
 * Listens for the media player finishing playback and then puts the bound bar's play button back
 * on the play icon. After a track ends, the control shows that it will start playback again.
 */
package app.audio.ui;

import android.media.MediaPlayer;

import com.cydetro.record.play.AudioPlayBar;
import kotlin.jvm.internal.Intrinsics;
import com.cydetro.record.R;

public final class CompletionIconReset implements MediaPlayer.OnCompletionListener {
    public final AudioPlayBar bar;

    public CompletionIconReset(AudioPlayBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayBar audioPlayBar = this.bar;
        Intrinsics.checkNotNullParameter(audioPlayBar, "this$0");
        audioPlayBar.playButton.setImageResource(R.drawable.ic_play);
    }
}
