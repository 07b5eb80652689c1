package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspension frame for RecordingProcessor.start. It keeps an int, the processor and a String
 * between suspension points, and label tracks the step to resume at.
 */
public final class StartRecordingContinuation extends ContinuationImpl {
    public final RecordingProcessor this$0;
    public int I$0;
    public RecordingProcessor L$0;
    public String L$1;
    public int label;
    public Object result;

    public StartRecordingContinuation(RecordingProcessor $processor, Continuation<? super StartRecordingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The set sign bit makes start reuse this frame and its saved fields rather than the null
        // and zero arguments passed next.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start((String) null, 0, this);
    }
}
