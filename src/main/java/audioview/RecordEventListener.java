package audioview;

import android.content.Context;
import android.media.AudioRecord;

import app.analytics.Analytics;
import app.audio.AudioHolder;
import app.audio.RecordNotification;
import app.audio.RecordingFormat;
import app.audio.WavHeaderWriter;
import app.galnodex.AudioRecord2;
import app.prefs.RecordingGuide;
import app.recordtask.LoadExceptionHandler;
import app.recordtask.SaveRecordTask;
import app.timer.TimerState;
import app.transcribe.task.AudioRecorder;
import app.transcribe.task.RecordingState;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.utils.ActionCallback;
import com.cydetro.record.utils.ViewUtilsKt;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Only onRename does any work. It ends the recording, finalises the WAV file, resets live state
 * and saves in the background.
 */
public final class RecordEventListener implements ActionCallback {
    public final RecordFunctionBar $this_run;
    public final Context $context;

    public RecordEventListener(RecordFunctionBar recordFunctionBar, Context context) {
        this.$this_run = recordFunctionBar;
        this.$context = context;
    }

    @Override
    public final void onDelete() {}

    @Override
    public final void onExport() {}

    @Override
    public final void onRename(String name) {
        try {
            Q4.m_2.f(name, "name");
            MainViewModel viewModel = RecordFunctionBar.viewModelOf(this.$this_run);
            BackPressAction backPressAction = new BackPressAction(this.$context);
            viewModel.getClass();
            RecordingGuide guide = RecordingGuide.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            guide.getClass();
            // The end time is recorded before any teardown.
            RecordingGuide.guidePassTime = currentTimeMillis;
            Analytics.track("recordpage_end_button", null, null, 30);
            RecordNotification notification = viewModel.notification;
            if (notification != null) {
                // Cancels notification id 1001.
                D.v0_2.a(notification.context).b.cancel(null, 1001);
            }
            AudioHolder.INSTANCE.getClass();
            AudioHolder.audioRecorder.getClass();
            RecordingState state = AudioRecorder.state;
            // The length is read before it is reset to 0 below, because both the analytics event
            // and SaveRecordTask need it.
            long milliseconds = state.milliseconds;
            Analytics.track("record_per_time", String.valueOf(milliseconds), null, 28);
            state.stopped = true;
            state.recording = false;
            AudioRecord audioRecord = state.audioRecord;
            if (audioRecord != null) {
                // The AudioRecord is released and its reference cleared, so it is never reused.
                audioRecord.release();
            }
            state.audioRecord = null;
            state.startTime = 0L;
            state.milliseconds = 0L;
            state.handler.sendEmptyMessage(4);
            AudioRecorder.listener = null;
            OutputStream outputStream = AudioRecorder.outputStream;
            if (outputStream != null) {
                // The stream is closed before the header is rewritten, so the file length includes
                // all written audio.
                outputStream.close();
            }
            File outputFile = AudioRecorder.outputFile;
            if (outputFile != null) {
                // Rewrite the WAV header now that the final data size is known.
                RandomAccessFile randomAccessFile = new RandomAccessFile(outputFile, "rw");
                try {
                    randomAccessFile.seek(0L);
                    int length = (int) outputFile.length();
                    WavHeaderWriter headerWriter = WavHeaderWriter.INSTANCE;
                    RecordingFormat format = state.format;
                    headerWriter.getClass();
                    // RIFF size is the file length minus 8, and data size is the length minus the
                    // 44-byte header. For example, a file of 1,000,044 bytes gives 1,000,036 and
                    // 1,000,000.
                    randomAccessFile.write(WavHeaderWriter.buildWavHeader(format, length - 8, length - 44));
                } finally {
                    randomAccessFile.close();
                }
            }
            AudioRecorder.outputStream = null;
            // The record is read before the live values are cleared, so SaveRecordTask still gets
            // it.
            AudioRecord2 record = (AudioRecord2) viewModel.stateLiveData.d();
            androidx.lifecycle.M_2 recordingLive = AudioHolder.recordingLive;
            Boolean notRecording = Boolean.FALSE;
            ViewUtilsKt.setLiveValue(recordingLive, notRecording);
            viewModel.mainLiveData.j(null);
            RecordingGuide.currentRecord = null;
            ViewUtilsKt.setLiveValue(viewModel.wordLevelLiveData, notRecording);
            ViewUtilsKt.setLiveValue(AudioHolder.statusLive, new TimerState(0, 0, 0, 0, 12, null));
            Z4.H_2 scope = Z4.L_2.v(viewModel);
            kotlinx.coroutines.scheduling.f_2 dispatcher = Z4.U_2.b;
            Z4.A_2 key = Z4.B_2.o;
            LoadExceptionHandler handler = new LoadExceptionHandler(key);
            dispatcher.getClass();
            // The save runs on a background dispatcher. When it finishes, backPressAction leaves
            // the screen.
            ViewClickBinder.launch(scope, L0.d_2.t(handler, dispatcher), new SaveRecordTask(record, milliseconds, viewModel, backPressAction, null), 2);
        } catch (Throwable thrown) {
            // Checked I/O exceptions are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
