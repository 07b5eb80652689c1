package app.audio2;

import app.galnodex.AudioRecord2;
import app.util.Lambda;

import com.cydetro.record.human.HumanTranscriptionLayout;

import core.Unit;

/**
 * Binds each new audio record to the transcription layout.
 */
public final class TranscriptionUpdateHandler extends Lambda implements functions.Function1 {

    public final HumanTranscriptionLayout layout;

    public TranscriptionUpdateHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        AudioRecord2 record = (AudioRecord2)p1;
        HumanTranscriptionLayout.bindAudio(this.layout, record);
        return Unit.INSTANCE;
    }
}
