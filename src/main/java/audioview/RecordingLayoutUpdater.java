/*
 * When the current record changes, resets the layout's retry budget to 2 and replaces the list
 * with a single NOT_FOUND entry. When the record is null, it also clears the amplitude history and
 * posts a null translate state.
 */
package audioview;

import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;

import com.cydetro.record.audio.view.RecordingLayout;

import java.util.List;

import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordingLayoutUpdater extends Lambda implements Function1 {
    public final RecordingLayout $this_apply;

    public RecordingLayoutUpdater(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object invoke(Object value) {
        AudioRecord2 audioRecord2 = (AudioRecord2) value;
        RecordingLayout layout = this.$this_apply;
        layout.pickMode = 2;
        List list = CollectionsKt.listOf(SentenceEntity.NOT_FOUND);
        layout.gestureHelper.submitList(list);
        if (audioRecord2 == null) {
            layout.functionBar.getAmplitudeView().amplitudes.clear();
            // postValue may be called from any thread; observers get the null on the main thread.
            TranslateManager.translateStateLive.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
