/*
 * Handles recorder lifecycle messages on the main looper. Message 1 records the start time,
 * messages 2 and 4 cancel the timer, and message 5 is a tick that reschedules itself, updates the
 * elapsed time and reports it to timeListener. The tick relies on message 1 having set startTime;
 * RecordingLoop posts 1 before 5 on the same handler, so they run in that order.
 */
package app.transcribe.task;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import app.audio.RecordListener;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderCallback implements Handler.Callback {
    public final Recorder recorder;

    public RecorderCallback(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final boolean handleMessage(Message it) {
        Recorder recorder = this.recorder;
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it.what) {
            case 1:
                // Subtracting the previous elapsedOffset resumes the clock instead of restarting
                // it: an offset of 3000 ms at now 10000 gives startTime 7000.
                recorder.startTime = SystemClock.elapsedRealtime() - recorder.elapsedOffset;
                Iterator<RecordListener> startIterator = recorder.listeners.iterator();
                while (startIterator.hasNext()) {
                    // each listener is only null-checked
                    startIterator.next().getClass();
                }
                break;
            case 2:
            case 4:
                Iterator<RecordListener> stopIterator = recorder.listeners.iterator();
                while (stopIterator.hasNext()) {
                    stopIterator.next().getClass();
                }
                // Removing the pending tick means no time updates follow a stop.
                it.getTarget().removeMessages(5);
                break;
            case 5:
                if (recorder.startTime > 0) {
                    long previous = recorder.elapsedOffset;
                    // With startTime 7000, previous 3000 and now 10160, elapsedOffset becomes 3160
                    // and the reported delta is 160.
                    recorder.elapsedOffset = SystemClock.elapsedRealtime() - recorder.startTime;
                    Function2 listener = recorder.timeListener;
                    if (listener != null) {
                        listener.invoke(Long.valueOf(recorder.elapsedOffset), Long.valueOf(recorder.elapsedOffset - previous));
                    }
                    // The tick repeats every 160 ms; once startTime is not positive, no new tick
                    // is posted and the chain ends.
                    it.getTarget().sendEmptyMessageDelayed(5, 160);
                    break;
                }
                break;
        }
        return true;
    }
}
