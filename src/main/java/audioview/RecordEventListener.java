/*
 * Callback for the recording bar. Its onRename stops the shared recorder, closes its output
 * stream, rewrites the header of the recorded file and clears the live recording state. It then
 * launches SaveRecordTask on the IO dispatcher in the view model's scope, passing the captured
 * record, its duration and a back-press action. Along the way it stores the guide time, sends
 * analytics events and cancels notification 1001.
 */
package audioview;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.media.AudioRecord;

import analytics.Analytics;
import app.audio.AudioHolder;
import app.audio.RecordNotification;
import app.audio.RecordingFormat;
import app.audio.WavHeaderWriter;
import app.galnodex.AudioRecord2;
import app.GuidePreferences;
import app.recordtask.LoadExceptionHandler;
import app.recordtask.SaveRecordTask;
import audio.limit.TimerState;

import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.utils.ActionCallback;
import com.cydetro.record.utils.ViewUtilsKt;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.transcribe.task.Recorder;
import app.transcribe.task.RecordingManager;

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
            Intrinsics.checkNotNullParameter(name, "name");
            // viewModelOf is static and takes the bar; the getClass() call below throws only if it
            // returned null.
            MainViewModel viewModel = RecordFunctionBar.viewModelOf(this.$this_run);
            // Only passed to SaveRecordTask. When invoked on an AppCompatActivity context it calls
            // onBackPressed, and on any other context it does nothing.
            BackPressAction backPressAction = new BackPressAction(this.$context);
            viewModel.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            GuidePreferences.guidePassTime = currentTimeMillis;
            Analytics.track("recordpage_end_button", null, null);
            RecordNotification notification = viewModel.notification;
            if (notification != null) {
                NotificationManagerCompat.from(notification.context).cancel(1001);
            }
            AudioHolder.audioRecorder.getClass();
            Recorder state = RecordingManager.recorder;
            // Read before elapsedOffset is reset below; otherwise the duration sent to analytics
            // and SaveRecordTask would be 0.
            long milliseconds = state.elapsedOffset;
            Analytics.track("record_per_time", String.valueOf(milliseconds), null);
            // The recorder fields are reset before the stream is closed, and the AudioRecord is
            // released and its reference cleared.
            state.idle = true;
            state.recording = false;
            AudioRecord audioRecord = state.audioRecord;
            if (audioRecord != null) {
                audioRecord.release();
            }
            state.audioRecord = null;
            state.startTime = 0L;
            state.elapsedOffset = 0L;
            state.handler.sendEmptyMessage(4);
            RecordingManager.frameListener = null;
            OutputStream outputStream = RecordingManager.outputStream;
            if (outputStream != null) {
                outputStream.close();
            }
            File outputFile = RecordingManager.recordFile;
            if (outputFile != null) {
                // Rewrite the WAV header now that the final data size is known.
                RandomAccessFile randomAccessFile = new RandomAccessFile(outputFile, "rw");
                try {
                    randomAccessFile.seek(0L);
                    // Rewritten only after the stream is closed, so the length counts every byte
                    // written. length - 8 and length - 44 are the RIFF chunk size and data size
                    // for a 44-byte header: a 1044-byte file gives 1036 and 1000.
                    int length = (int) outputFile.length();
                    RecordingFormat format = state.config;
                    randomAccessFile.write(WavHeaderWriter.buildWavHeader(format, length - 8, length - 44));
                } finally {
                    // Closed in finally, so the file handle is released even if the write fails;
                    // the failure still propagates.
                    randomAccessFile.close();
                }
            }
            RecordingManager.outputStream = null;
            // Captured before stateLiveData is cleared just below, so SaveRecordTask still
            // receives the record.
            AudioRecord2 record = (AudioRecord2) viewModel.stateLiveData.getValue();
            MutableLiveData recordingLive = AudioHolder.recordingState;
            Boolean notRecording = Boolean.FALSE;
            ViewUtilsKt.setIfChanged(recordingLive, notRecording);
            viewModel.stateLiveData.setValue(null);
            GuidePreferences.currentRecord = null;
            ViewUtilsKt.setIfChanged(viewModel.wordLevelLiveData, notRecording);
            ViewUtilsKt.setIfChanged(AudioHolder.statusLive, new TimerState(0, 0, 0, 0, 12, null));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            LoadExceptionHandler handler = new LoadExceptionHandler(key);
            dispatcher.getClass();
            // Runs on the IO dispatcher in the view model's scope, with LoadExceptionHandler in
            // the context for uncaught failures.
            BuildersKt.launch(scope, handler.plus(dispatcher), CoroutineStart.DEFAULT, new SaveRecordTask(record, milliseconds, viewModel, backPressAction, null));
        } catch (Throwable thrown) {
            // Any failure, including an IOException from closing or rewriting the file, is
            // rethrown unchanged, and the steps after the failing one are skipped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
