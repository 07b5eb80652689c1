/*
 * Exercises the home list with the bundled example and one record inserted through the repository.
 * Opening the example reaches its transcript. A long-press menu then deletes the inserted record
 * from both the list and the database. After the free pick quota is pushed past its limit, the
 * same record is inserted again, and its long-press opens no menu. In the later steps rows are
 * matched by title and by their record's audioStatus, so each wait succeeds only after the list
 * has rebound to the expected state.
 */
package com.cydetro.record.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.galnodex.AudioRecord2;
import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import audio.limit.FileQuota;
import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.play.AudioPlayItemLayout;
import com.cydetro.record.play.TranscriptionLayout;
import com.cydetro.record.widget.UploadingProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class RecordListTest extends Host {
    @Test
    public void theExampleOpensWithItsTranscriptAndADeletedRecordLeavesListAndDatabase() throws Exception {
        MainActivity activity = Screen.launch();
        // row() only matches views attached to a window, so the activity's window is shown before
        // any row is looked up.
        Host.showWindow(activity);
        AudioRepository repository = AudioRepositoryCompanion.getInstance(activity);
        AudioRecord2 team = new AudioRecord2();
        team.title = "Team meeting notes";
        team.sourceType = 1; // an import the server has transcribed
        team.audioStatus = 400;
        repository.insert(team);
        View root = activity.getWindow().getDecorView();
        String example = activity.getString(R.string.example);
        // waitForValue returns the row once it is found; the next assert reports the case where it
        // never appears.
        RecordItemView exampleRow = Screen.waitForValue(() -> row(root, example));
        assertNotNull("the home list shows the example", exampleRow);
        assertNotNull("the home list shows the second record", Screen.waitForValue(() -> row(root, "Team meeting notes")));

        exampleRow.performClick();
        TranscriptionLayout transcript = Screen.waitForValue(() -> Screen.find(root, TranscriptionLayout.class));
        // The sentence is searched for inside the transcript's own contentList, so a matching view
        // elsewhere on the screen cannot satisfy the wait.
        AudioPlayItemLayout sentence = Screen.waitForValue(() -> Screen.find(transcript.contentList, AudioPlayItemLayout.class));
        assertNotNull("the play page lists the transcript", sentence);
        assertTrue(sentence.subtitleView.getText().toString().startsWith("So, daniel"));

        // Back leaves the play page, so the home list is on screen again for the long-press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.waitForValue(() -> row(root, "Team meeting notes", 0)).performLongClick();
        Screen.idle();
        // The long-press menu is a PopupWindow, read as the latest one the application shadow has
        // recorded, and kept for the comparison at the end.
        PopupWindow menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        clickRowWithText(menu.getContentView(), activity.getString(R.string.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the list drops the record", Screen.waitFor(() -> row(root, "Team meeting notes") == null));
        // getAll yields plain objects, hence the cast; every remaining record must carry a
        // different title.
        for (Object record : repository.getAll()) {
            assertTrue("the database drops the record", !"Team meeting notes".equals(((AudioRecord2) record).title));
        }

        FileQuota.pickUsed = FileQuota.freeLimit.pickLimit + 1; // over the free picks, as a recording locks
        // The deleted record's object is reused, so its audioId is cleared before it is inserted a
        // second time.
        team.audioId = 0;
        repository.insert(team);
        // This time the row must read audioStatus 1 before the long-press.
        Screen.waitForValue(() -> row(root, "Team meeting notes", 1)).performLongClick();
        Screen.idle();
        // assertSame holds only if the latest popup is still the earlier delete menu, meaning this
        // long-press opened none.
        assertSame("a locked row opens no menu", menu, Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow());

        // A row's stored upload progress above its new target animates back instead of throwing.
        new UploadingProgressBar(activity).setProgress(89, 80, "Team meeting notes");
    }

    /**
     * Finds a row by its title among views still attached to a window, so views no longer attached
     * are ignored.
     */
    private static RecordItemView row(View root, String title) {
        return (RecordItemView) Screen.find(root, Screen.row(title).and(View::isAttachedToWindow));
    }

    /**
     * Returns the row only when its bound record has the given audioStatus, else null, so a wait
     * keeps polling until the list rebinds.
     */
    private static RecordItemView row(View root, String title, int status) {
        RecordItemView row = row(root, title);
        return row != null && row.audioRecord.audioStatus == status ? row : null;
    }

    /**
     * The popup's content is cast to a RecyclerView, and the first child holding the text is
     * clicked; if none holds it, an AssertionError names the text.
     */
    private static void clickRowWithText(View list, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screen.findText(rows.getChildAt(i), text) != null) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }
}
