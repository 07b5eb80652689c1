/*
 * End-to-end Robolectric tests of importing shared audio. A file is sent to MainActivity with
 * ACTION_SEND and a language is picked in the dialog that opens. The imported row in audio_history
 * is then polled until the server's transcription sets its status and sentences. shareIn drives
 * the intent and the picker, wav builds a tone-quiet-tone WAV in the cache dir, lastId notes the
 * highest imported id, and waitForRow watches the first imported row above it. A text file is
 * checked to end in the model's failure state with no row kept, and a row still pending when the
 * activity is destroyed is checked to finish after a new start.
 */
package com.cydetro.record.audio.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.WavHeaderWriter;
import app.audio.RecordingFormat;
import com.cydetro.record.audio.dao.AudioDatabase;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.LangSelectLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Import: a shared file, a chosen language, the server's transcription; resume at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class TransViewModelTest extends Host {
    @Test
    public void aSharedWavEndsInADoneRowWithItsSentences() throws Exception {
        // The highest source-1 id before the share, so only rows that this test creates are waited
        // on.
        long before = lastId();
        shareIn(wav("talk.wav"), "English (English)");
        // Allows 40 s and accepts status 400 or 0, since the row may already have moved from 400
        // to 0 before a poll sees it.
        Object[] row = waitForRow(before, 40, 400, 0); // 400 done; 0 (open, under the pick limit) once the home list has shown it
        // The second tone spans 1.2 s to 2.0 s, which is where the wav helper writes it.
        assertTrue("the row has the server's sentences: " + row[1], ((String) row[1]).contains("Sound 2 from 1.2 s to 2.0 s"));
    }

    @Test
    public void aSharedFileThatIsNotAudioEndsInTheAppsError() throws Exception {
        // Named .wav but holding text, so only the content can mark it as not audio.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.wav");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("meeting notes, not a recording".getBytes(StandardCharsets.UTF_8));
        }
        long before = lastId();
        MainActivity activity = shareIn(text, "Japanese (日本語)").get();
        TransViewModel model = (TransViewModel) activity.transViewModel.getValue();
        // Polls at most 100 times at 100 ms, about 10 s, until progressState is 10.
        // Integer.valueOf(10).equals also copes with a null state.
        for (int i = 0; i < 100 && !Integer.valueOf(10).equals(model.progressState.getValue()); i++) Screen.idleThenSleep(100);
        assertEquals("the failed transcription state", 10, model.progressState.getValue());
        // An unchanged maximum id means the failed import left no imported row behind.
        assertEquals("no imported row is left", before, lastId());
    }

    @Test
    public void aPendingRowIsResumedAtTheNextStart() throws Exception {
        long before = lastId();
        ActivityController<MainActivity> first = shareIn(wav("call.wav"), "English (English)");
        // Waiting only for status 200, for up to 40 s, places the teardown after the row exists
        // but before it is done.
        waitForRow(before, 40, 200);
        // The app ends while the server works on the file; the next start picks the row up.
        first.pause().stop().destroy();
        Thread.sleep(1500);
        // A plain launch without the share intent, so any further progress has to come from the
        // start picking up the stored row.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Done: 400; once the home list shows it or a start resets it, 0.
        Object[] row = waitForRow(before, 30, 400, 0);
        assertTrue("the resumed row has the server's sentences: " + row[1], ((String) row[1]).contains("Sound 2 from"));
    }

    private static ActivityController<MainActivity> shareIn(File file, String language) throws Exception {
        Host.createProviders();
        Intent send = new Intent(Intent.ACTION_SEND).setType("audio/wav").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // The manifest must route an audio/wav SEND to MainActivity, checked against the first
        // match that queryIntentActivities returns.
        assertEquals("other apps can share audio to the app", MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(send, 0).get(0).activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, send).setup();
        Host.showWindow(controller.get());
        Screen.idleThenSleep(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        LangSelectLayout picker = Screen.find(dialog.getWindow().getDecorView(), LangSelectLayout.class);
        int selected = picker.adapter.selectedIndex; // its row's view, rebound as a scrolled list does for another language, shows no selection
        RecyclerView.ViewHolder row = picker.listView.findViewHolderForAdapterPosition(selected);
        // Binds the holder to another position (1 when the selection is 0, otherwise 0). Its
        // selected state must then be cleared, so a recycled row cannot keep the mark. It is then
        // rebound to its own position.
        picker.adapter.onBindViewHolder(row, selected == 0 ? 1 : 0);
        assertFalse(row.itemView.isSelected());
        picker.adapter.onBindViewHolder(row, selected);
        // The language row is found by its displayed text, for example "English (English)".
        Screen.findText(picker.listView, language).performClick();
        Screen.idleThenSleep(100);
        // The summary view is tapped after the language row, and each tap is followed by a short
        // idle so its work runs.
        picker.summaryView.performClick();
        Screen.idleThenSleep(100);
        return controller;
    }

    /** A WAV: 0.8 s of a 440 Hz tone, 0.4 s of quiet, 0.8 s of tone. */
    private static File wav(String name) throws IOException {
        // The sample rate comes from the app's recording format, so the header and the samples
        // agree.
        RecordingFormat format = new RecordingFormat();
        int rate = format.sampleRate;
        // Two seconds of 16-bit mono is rate × 2 s × 2 bytes, for example 64000 bytes at 16000 Hz.
        byte[] pcm = new byte[2 * rate * 2];
        for (int n = 0; n < pcm.length / 2; n++) {
            // Tone before 0.8 s and from 1.2 s on. At 16000 Hz, the quiet part is samples 12800 to
            // 19199.
            boolean tone = n < rate * 8 / 10 || n >= rate * 12 / 10;
            short s = (short) (tone ? 12_000 * Math.sin(2 * Math.PI * 440 * n / rate) : 0);
            // Little-endian order: the low byte goes first, then the high byte from s >> 8.
            pcm[2 * n] = (byte) s;
            pcm[2 * n + 1] = (byte) (s >> 8);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 36 + data length is the RIFF chunk size: the 44-byte header minus the 8 bytes of
            // RIFF id and size field.
            out.write(WavHeaderWriter.buildWavHeader(format, 36 + pcm.length, pcm.length));
            out.write(pcm);
        }
        return file;
    }

    private static long lastId() {
        // coalesce gives 0 when there is no imported row, so an empty table still yields a number
        // that later ids exceed.
        try (Cursor c = AudioDatabase.instance.getOpenHelper().getReadableDatabase().query("select coalesce(max(id), 0) from audio_history where source = 1")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Waits for the first imported row (source 1) after the given id to reach one of the statuses; gives its status and sentences. */
    private static Object[] waitForRow(long after, int seconds, Integer... statuses) throws InterruptedException {
        Object[] row = null;
        // Up to seconds × 10 polls of about 100 ms each, stopping early once the row's status is
        // one of those given.
        for (int i = 0; i < seconds * 10 && (row == null || !java.util.Arrays.asList(statuses).contains(row[0])); i++) {
            Screen.idleThenSleep(100);
            try (Cursor c = AudioDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("select audio_status, sentence from audio_history where id > ? and source = 1 order by id limit 1", new Object[] {after})) {
                // Null while no row is yet above the id, which keeps the loop polling.
                row = c.moveToFirst() ? new Object[] {c.getInt(0), c.getString(1)} : null;
            }
        }
        // The message names the first expected status and the last status seen, or null if no row
        // ever appeared.
        assertTrue("a row reached status " + statuses[0] + ": " + (row == null ? null : row[0]), row != null && java.util.Arrays.asList(statuses).contains(row[0]));
        return row;
    }
}
