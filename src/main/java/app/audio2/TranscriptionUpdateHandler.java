/*
 * Callback that casts each received value to AudioRecord2 and passes it to the captured layout's
 * setAudio. A value of another type throws ClassCastException.
 */
package app.audio2;

import app.galnodex.AudioRecord2;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanTranscriptionLayout;

import kotlin.Unit;

public final class TranscriptionUpdateHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanTranscriptionLayout layout;

    public TranscriptionUpdateHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        AudioRecord2 record = (AudioRecord2)p1;
        this.layout.setAudio(record);
        return Unit.INSTANCE;
    }
}
