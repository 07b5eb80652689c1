/*
 * A suspension frame for RecordingProcessor.exportWav. Its typed int, long and object fields keep
 * that method's state, such as the stream, buffers, counters and progress listener, between
 * suspension points, and label records where to continue.
 */
package app.audio;

import java.io.File;
import java.io.FileInputStream;

import app.galnodex.AudioRecord2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ExportWavContinuation extends ContinuationImpl {
    public final RecordingProcessor this$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public AudioRecord2 L$0;
    public RecordingProcessor L$1;
    public byte[] L$2;
    public FileInputStream L$3;
    public kotlin.jvm.internal.Ref.IntRef L$4;
    public File L$5;
    public kotlin.jvm.internal.Ref.LongRef L$6;
    public RecordingProgressListener L$7;
    public byte[] L$8;
    public String L$9;
    public int label;
    public Object result;

    public ExportWavContinuation(RecordingProcessor $processor, Continuation<? super ExportWavContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label lets exportWav recognize this object as its own frame on
        // re-entry, so it resumes from the saved fields instead of using the null arguments passed
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportWav((String) null, (File) null, (Function1<? super Integer, Unit>) null, this);
    }
}
