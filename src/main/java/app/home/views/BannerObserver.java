/*
 * A LiveData observer for RecordingBanner whose mode, fixed at construction, picks what it shows.
 * Mode 0 expects AudioRecord2 values and sets the title; any other mode expects TimerState values
 * and sets the duration. A value of the wrong type for the mode fails with ClassCastException.
 */
package app.home.views;

import androidx.lifecycle.Observer;

import com.cydetro.record.home.RecordingBanner;
import com.cydetro.record.utils.ViewUtilsKt;
import app.galnodex.AudioRecord2;
import kotlin.jvm.internal.Intrinsics;
import audio.limit.TimerState;

public final class BannerObserver implements Observer {

    public final int mode;
    public final RecordingBanner banner;

    public BannerObserver(RecordingBanner recordingBanner, int n) {
        this.mode = n;
        this.banner = recordingBanner;
    }

    @Override
    public final void onChanged(Object value) {
        RecordingBanner banner = this.banner;
        switch (mode) {
            case 0: {
                AudioRecord2 audioRecord = (AudioRecord2) value;
                Intrinsics.checkNotNullParameter(banner, "this$0");
                String title;
                // Both a null record and a record with a null title give an empty title, so the
                // old text is never left in place.
                if (audioRecord == null || (title = audioRecord.title) == null) {
                    title = "";
                }

                banner.tvTitle.setText(title);
                return;
            }
            default: {
                TimerState timerState = (TimerState) value;
                Intrinsics.checkNotNullParameter(banner, "this$0");
                Intrinsics.checkNotNullParameter(timerState, "timer");
                // formatClock turns the timer's seconds into the displayed duration text.
                banner.tvDuration.setText(ViewUtilsKt.formatClock(timerState.seconds));


                return;
            }
        }

    }

}
