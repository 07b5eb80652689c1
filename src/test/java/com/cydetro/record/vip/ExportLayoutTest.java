/*
 * Exports the example record through the play bar's sheet and reads back every file that was
 * shared. The transcript is exported as TXT (with timestamps, without them, and with paragraphs
 * merged), as SRT and as Word. After a summary has been made, TXT and Word exports must carry the
 * summary instead, in files whose names end in _summary. Each export goes through export(), which
 * returns the Uri from the share chooser. file() maps that Uri to the file of the same name in the
 * activity's cache directory, which read() and the zip checks open.
 */
package com.cydetro.record.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.play.AudioPlayBar;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the lists lay out their rows only when drawing
public class ExportLayoutTest extends Host {
    /**
     * Set at the start of the test; export(), file() and read() all use it, so calling them before
     * that throws NullPointerException.
     */
    private MainActivity activity;

    @BeforeClass
    public static void paid() {
        // Runs once before the class's tests so the server answers the payment status as paid.
        server.setPaid(true);
    }

    @Test
    public void exportWritesTheTranscriptAndSummaryAndSharesThemThroughTheFileProvider() throws Exception {
        activity = Screen.launch();
        String example = activity.getString(R.string.example);
        // The database outlives a test in this sandbox: start from the example without a summary.
        Screen.updateRecord(activity, example, record -> record.summary = null);
        Screen.openRecord(activity, example);
        AudioRecord2 record = activity.getMainViewModel().recordLiveData.getValue();
        // The expected text of every format below is built from these first two sentences, so the
        // example needs at least two segments and both must be SentenceEntity.
        String first = ((SentenceEntity) record.segments.get(0)).getSentence();
        String second = ((SentenceEntity) record.segments.get(1)).getSentence();
        // Waits until the paid status shows in VipState before any export starts.
        Screen.idleUntil(VipState::isVip);

        Uri uri = export(R.string.export_txt);
        // The file is shared as a content Uri under the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.cydetro.record.fileprovider", uri.getAuthority());
        String txt = read(uri);
        // With timestamps, the first block is the time 00:00 on its own line, then the sentence,
        // then a blank line.
        assertTrue(txt, txt.startsWith("00:00\n" + first + "\n\n"));
        // Without timestamps the sentences are separated by one blank line; with paragraphs merged
        // they are joined by a single space.
        assertTrue(read(export(R.string.export_txt, R.string.export_hide_timestamps)).startsWith(first + "\n\n" + second));
        assertTrue(read(export(R.string.export_txt, R.string.export_merge_paragraphs)).startsWith(first + " " + second));

        String srt = read(export(R.string.export_srt));
        assertTrue(srt, srt.contains(second));
        try (ZipFile docx = new ZipFile(file(export(R.string.export_word)))) {
            String body = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains(second.substring(0, 20)));
        }

        // After a successful summary the sheet offers the summary's formats first.
        WebView summary = Screen.requestSummary(activity);
        Screen.idleUntil(() -> summary.getVisibility() == View.VISIBLE);
        // The same TXT button now exports the summary: the name gets the _summary suffix and the
        // text holds the second sentence, as the page did.
        Uri summaryTxt = export(R.string.export_txt);
        assertTrue(summaryTxt.getLastPathSegment().endsWith("_summary.txt"));
        assertTrue(read(summaryTxt).contains(second));
        Uri summaryDoc = export(R.string.export_word);
        assertTrue(summaryDoc.getLastPathSegment().endsWith("_summary.docx"));
        try (ZipFile docx = new ZipFile(file(summaryDoc))) {
            assertTrue(new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8)
                    .contains(second.substring(0, 20)));
        }
    }

    /** Opens the export sheet from the play bar, turns on the switches, picks the format and confirms; returns the shared Uri. */
    private Uri export(int format, int... switches) throws InterruptedException {
        // The sheet is searched from the activity's decor view because the play bar's more button
        // lives in the activity's window, not in a dialog.
        View root = activity.getWindow().getDecorView();
        Thread.sleep(600); // a user's taps are further apart than the buttons' half-second debounce
        Screen.find(root, AudioPlayBar.class, null).getMoreButton().performClick();
        // The sheet shows after the click has been processed, so the latest dialog must both exist
        // and be showing before it is used.
        Screen.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The user drags the sheet up to see all its rows.
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The format's row may not be built yet right after expanding, so the test waits for it
        // before clicking anything.
        Screen.idleUntil(() -> Screen.find(sheet, ExportActionLayout.class, activity.getString(format)) != null);
        // Each requested switch is flipped by clicking its row's icon, before the format is
        // picked.
        for (int title : switches) {
            Screen.find(sheet, ExportActionLayout.class, activity.getString(title)).iconView.performClick();
        }
        // The format is picked by clicking the first TextView inside its row, not the row itself.
        Screen.find(Screen.find(sheet, ExportActionLayout.class, activity.getString(format)), TextView.class, null).performClick();
        Screen.idleUntil(() -> true); // the choices reach the view model before the confirm
        Screen.find(sheet, TextView.class, activity.getString(R.string.dialog_confirm)).performClick();
        // The app starts a chooser; its EXTRA_INTENT holds the share intent, whose EXTRA_STREAM is
        // the file's Uri.
        Screen.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the chooser off the queue, so the wait in the next export
        // sees only that export's own chooser.
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private File file(Uri uri) {
        // This assumes the Uri's last segment is the file's name and that the file lies directly
        // in the cache directory; a file in a subfolder would not be found.
        return new File(activity.getCacheDir(), uri.getLastPathSegment());
    }

    private String read(Uri uri) throws Exception {
        return new String(Files.readAllBytes(file(uri).toPath()), StandardCharsets.UTF_8);
    }
}
