/*
 * Observer shared by two layouts, chosen by kind. Kind 0 treats each value as a Boolean recording
 * flag for a RecordingLayout, and any other kind treats it as an AudioRecord2 and rebuilds a
 * TranscriptionLayout's list adapter. The group must be the layout type its kind expects, or the
 * cast throws ClassCastException.
 */
package audioview;

import androidx.lifecycle.Observer;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.play.TranscriptionLayout;
import com.cydetro.record.widget.LifecycleViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import app.galnodex.AudioRecord2;
import app.audio.ui.AudioPlayHeaderAdapter;
import app.audio.ui.SummaryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutObserverSwitch implements Observer {
    public final int kind;
    public final LifecycleViewGroup group;

    public LayoutObserverSwitch(LifecycleViewGroup lifecycleViewGroup, int i) {
        this.kind = i;
        this.group = lifecycleViewGroup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LifecycleViewGroup lifecycleViewGroup = this.group;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if a null Boolean is posted.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RecordingLayout this$0 = (RecordingLayout) lifecycleViewGroup;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a value that differs from the layout's current recording flag triggers
                // updateRecordingUi, so repeated equal values do no work.
                if (booleanValue != this$0.recording) {
                    this$0.updateRecordingUi(booleanValue);
                    break;
                }
                break;
            default:
                // A null record is passed on to SummaryAdapter unchanged.
                AudioRecord2 audioRecord2 = (AudioRecord2) obj;
                TranscriptionLayout this$02 = (TranscriptionLayout) lifecycleViewGroup;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SummaryAdapter transcriptSource = new SummaryAdapter(audioRecord2);
                // Each update builds a fresh ConcatAdapter with the AudioPlayHeaderAdapter above
                // the summary section, and replaces the list's previous adapter.
                ConcatAdapter sectionAdapter = new ConcatAdapter(new AudioPlayHeaderAdapter(), transcriptSource);
                this$02.contentList.setAdapter(sectionAdapter);
                break;
        }
    }
}
