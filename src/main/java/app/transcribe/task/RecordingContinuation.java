/*
 * Keeps the suspended state of FileUploader.uploadFiles between suspension points; on resume it
 * stores the result and re-enters uploadFiles with itself as the continuation.
 */
package app.transcribe.task;

import app.galnodex.AudioRecord2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RecordingContinuation extends ContinuationImpl {
    public AudioRecord2 context;
    public ArrayList items;
    public final FileUploader host;
    public int label;
    public Object result;
    public FileUploader target;
    public Ref.ObjectRef owner;

    public RecordingContinuation(FileUploader host, Continuation<? super RecordingContinuation> continuation) {
        super((Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so uploadFiles reuses this object
        // rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.host.uploadFiles(null, null, this);
    }
}
