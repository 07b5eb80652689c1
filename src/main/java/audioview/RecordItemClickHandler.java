/*
 * Handles a tap on a record row. For a record whose status is neither 200 nor 400, it stops the
 * recorder, publishes the record to the view model's recordLiveData, sets the recording state to
 * false, opens AudioPlayLayout in MainActivity and logs an analytics event.
 */
package audioview;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import app.audio.AudioHolder;
import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.play.AudioPlayLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class RecordItemClickHandler extends Lambda implements Function1 {
    public final Context $context;
    public final RecordItemView this$0;

    public RecordItemClickHandler(RecordItemView recordItemView, Context context) {
        super(1);
        this.this$0 = recordItemView;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MainActivity mainActivity;
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RecordItemView recordItemView = this.this$0;
        AudioRecord2 audioRecord2 = recordItemView.audioRecord;
        // A null record, or status 200 or 400, makes the tap do nothing. contains compares by
        // equals against the boxed array, so a status of 100 passes and 400 is ignored.
        if (audioRecord2 != null && !ArraysKt.contains(new Integer[]{200, 400}, audioRecord2.audioStatus)) {
            // The recorder is stopped before the record is published and the recording state is
            // cleared.
            AudioHolder.audioRecorder.stop();
            RecordItemView.viewModelOf(recordItemView).recordLiveData.setValue(audioRecord2);
            ViewUtilsKt.setIfChanged(AudioHolder.recordingState, Boolean.FALSE);
            Context context = this.$context;
            // Only a MainActivity context can show the play layout; any other context skips
            // navigation, but the analytics event is still logged.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                MainActivity.showView(mainActivity, AudioPlayLayout.class, null, 2);
            }
            Analytics.logEvent("home_files_click", null, null);
        }
        return Unit.INSTANCE;
    }
}
