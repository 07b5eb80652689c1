/*
 * Feeds recorded PCM frames into RecordingManager's static state. Each call passes the frame to
 * frameListener, stores it as lastFrame, and appends the bytes that were read to outputStream.
 * While lastFrame is still null, it first builds a WAV header from the recorder's format and gives
 * it to the listener, so a consumer receives header bytes before any audio.
 */
package app.transcribe.task;

import app.audio.RecordingFormat;
import app.audio.WavHeaderWriter;

import java.io.DataOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FrameCallbackRef extends FunctionReferenceImpl implements Function2 {
    public FrameCallbackRef(Object obj) {
        // Binds as a two-argument reference on RecordingManager, which fits a (byte[], int)
        // callback such as Recorder.dataListener.
        super(2, obj, RecordingManager.class, "dispatchFrameCallback", "dispatchFrameCallback([BI)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            byte[] frame = (byte[]) obj;
            // Only the write to outputStream is limited to length; the listener receives the whole
            // array.
            int length = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(frame, "p0");
            RecordingManager manager = (RecordingManager) this.receiver;
            manager.getClass();
            if (RecordingManager.lastFrame == null) {
                // a header is sent to the listener before the first frame
                RecordingFormat format = RecordingManager.recorder.config;
                byte[] header = WavHeaderWriter.buildWavHeader(format, 2147483639, 2147483603);
                Function1<byte[], Unit> headerListener = RecordingManager.frameListener;
                if (headerListener != null) {
                    headerListener.invoke(header);
                }
            }
            Function1<byte[], Unit> listener = RecordingManager.frameListener;
            if (listener != null) {
                listener.invoke(frame);
            }
            // This is set after the listener runs, so the header branch fires only on the first
            // frame and again only after lastFrame is cleared.
            RecordingManager.lastFrame = frame;
            DataOutputStream output = RecordingManager.outputStream;
            if (output != null) {
                output.write(frame, 0, length);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A checked IOException from the write passes through the untyped invoke signature
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
