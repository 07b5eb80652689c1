/*
 * A suspension frame for RecordingProcessor.resume. It keeps one int, the processor and a String
 * across suspension, along with the label that marks the next step.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRecordingContinuation extends ContinuationImpl {
    public final RecordingProcessor this$0;
    public int I$0;
    public RecordingProcessor L$0;
    public String L$1;
    public int label;
    public Object result;

    public ResumeRecordingContinuation(RecordingProcessor $processor, Continuation<? super ResumeRecordingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, resume treats this object as its existing frame and reads its
        // state from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume((String) null, 0, this);
    }
}
