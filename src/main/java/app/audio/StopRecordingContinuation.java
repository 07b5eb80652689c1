/*
 * A suspension frame for RecordingProcessor.stop. Across suspension it holds an int, the
 * processor, a File and a String, plus the label that selects the resume point.
 */
package app.audio;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopRecordingContinuation extends ContinuationImpl {
    public final RecordingProcessor this$0;
    public int I$0;
    public RecordingProcessor L$0;
    public File L$1;
    public String L$2;
    public int label;
    public Object result;

    public StopRecordingContinuation(RecordingProcessor $processor, Continuation<? super StopRecordingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marking label this way lets stop tell that it is being resumed with this frame, so it
        // restores its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop((String) null, (File) null, 0, this);
    }
}
