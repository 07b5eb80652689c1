/*
 * Holds the process-wide recording state as statics: the shared Recorder, the output stream and
 * file, the last frame and its listener, the level calculator and an IO coroutine scope. It reuses
 * the Recorder in AudioBufferHolder when one exists, so other code shares that instance. stop
 * clears the recording flag, posts message 2 and stops the AudioRecord.
 */
package app.transcribe.task;

import android.media.AudioRecord;

import app.audio.AudioBufferHolder;
import app.billing.util.SubscriptionUtils;

import java.io.DataOutputStream;
import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ContextScope;

public final class RecordingManager {
    public static File recordFile;
    public static DataOutputStream outputStream;
    public static byte[] lastFrame;
    public static Function1<byte[], Unit> frameListener;
    public static final RecordingManager INSTANCE = new RecordingManager();
    public static final Recorder recorder;
    public static final LevelCalculator levelCalculator = LevelCalculator.INSTANCE;
    public static final ContextScope dispatcher;

    private RecordingManager() {
    }

    static {
        if (!Intrinsics.areEqual(Recorder.class, Recorder.class)) {
            throw new IllegalArgumentException();
        }
        Recorder shared = AudioBufferHolder.recordBuffer;
        if (shared == null) {
            shared = new Recorder();
            AudioBufferHolder.recordBuffer = shared;
        }
        recorder = shared;
        dispatcher = (ContextScope) SubscriptionUtils.createIoScope();
    }

    public final void stop() {
        Recorder current = recorder;
        // Once this flag is cleared, RecordingLoop leaves its loop after the current read returns.
        current.recording = false;
        // RecordingLoop posts its own stop message when its loop ends, so RecorderCallback may
        // receive two; each one only cancels the tick.
        current.handler.sendEmptyMessage(2);
        AudioRecord record = current.audioRecord;
        if (record != null) {
            record.stop();
        }
    }

}
