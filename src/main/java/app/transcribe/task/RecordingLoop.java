/*
 * Coroutine body that runs one capture session on the shared Recorder. It marks the recorder as
 * recording, gets or creates the AudioRecord, starts it and posts the start and tick messages. It
 * then reads buffer-sized chunks and passes each successful read to dataListener until recording
 * is cleared, and finally posts a stop message.
 */
package app.transcribe.task;

import android.media.AudioRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public RecordingLoop(Continuation<? super RecordingLoop> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordingLoop(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation builds a new instance, so no state carries over between runs.
        return new RecordingLoop((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Recorder recorder = RecordingManager.recorder;
        // If recording is already true when the session starts, it returns without reading.
        if (!recorder.recording) {
            recorder.recording = true;
            recorder.idle = false;
            AudioRecord record = recorder.audioRecord;
            if (record == null) {
                record = recorder.createRecord();
                recorder.audioRecord = record;
            }
            // When no record could be created, nothing is started and no messages are posted.
            if (record != null) {
                record.startRecording();
                recorder.handler.sendEmptyMessage(1);
                // Message 5 is posted after 1 so the first tick finds startTime already set.
                recorder.handler.sendEmptyMessage(5);
                // reads until the recording flag is cleared
                while (recorder.recording) {
                    byte[] buffer = recorder.buffer;
                    if (buffer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buffer");
                        throw null;
                    }
                    // read blocks until data is available; results of zero or below, which include
                    // AudioRecord error codes, are skipped and the loop continues.
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        Function2 listener = recorder.dataListener;
                        if (listener != null) {
                            byte[] latest = recorder.buffer;
                            if (latest != null) {
                                // The same array is reused for every read, so a listener that
                                // keeps it will see it overwritten by the next read; read gives
                                // the count of valid bytes.
                                listener.invoke(latest, Integer.valueOf(read));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buffer");
                                throw null;
                            }
                        }
                    }
                }
                // Sends 4 if audioRecord was cleared in the meantime, otherwise 2;
                // RecorderCallback handles both the same way.
                recorder.handler.sendEmptyMessage(recorder.audioRecord == null ? 4 : 2);
            }
        }
        return Unit.INSTANCE;
    }
}
