/*
 * A suspension frame for RecordingProcessor.pause. It holds only the resume result and the label
 * that marks where pause continues.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PauseRecordingContinuation extends ContinuationImpl {
    public final RecordingProcessor this$0;
    public int label;
    public Object result;

    public PauseRecordingContinuation(RecordingProcessor $processor, Continuation<? super PauseRecordingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The set sign bit tells pause that it is being resumed with this frame rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pause((String) null, this);
    }
}
