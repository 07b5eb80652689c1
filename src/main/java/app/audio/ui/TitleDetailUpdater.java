package app.audio.ui;

import com.cydetro.record.play.TranscriptionTitleLayout;

import java.util.Iterator;
import java.util.List;

import app.galnodex.AudioRecord2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * When the record list changes, it finds the record being shown and updates the start label with
 * its title.
 */
public final class TitleDetailUpdater implements FlowCollector {
    public final TranscriptionTitleLayout titleLayout;

    public TitleDetailUpdater(TranscriptionTitleLayout transcriptionTitleLayout) {
        this.titleLayout = transcriptionTitleLayout;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object found;
        AudioRecord2 current;
        TranscriptionTitleLayout transcriptionTitleLayout = this.titleLayout;
        Iterator it = ((List) value).iterator();
        // Look for the record with the same id as the one currently shown
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            current = transcriptionTitleLayout.transcriptionState;
        } while (current == null || ((AudioRecord2) found).audioId != current.audioId);
        AudioRecord2 audioRecord2 = (AudioRecord2) found;
        // If no record matches, the label is set to null, which clears it.
        transcriptionTitleLayout.startLabel.setText(audioRecord2 != null ? audioRecord2.title : null);
        return Unit.INSTANCE;
    }
}
