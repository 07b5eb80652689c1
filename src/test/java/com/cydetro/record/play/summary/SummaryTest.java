/*
 * Exercises summaries on a paid account under Robolectric, at a fixed 393×851 dp screen. The first
 * test clears the bundled example's stored summary, asks for a new one and checks that the WebView
 * page holds the start of the example's second sentence and that the progress sheet has closed. It
 * then relaunches the activity and checks that the same text is shown again without a new request.
 * The second test inserts a record with only a title and checks that asking for its summary ends
 * in the summary-failed toast.
 */
package com.cydetro.record.play.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the home list lays out its rows only when drawing
public class SummaryTest extends Host {

    @BeforeClass
    public static void paid() {
        // @BeforeClass runs once before either test, so both run against a server that answers the
        // payment status as paid.
        server.setPaid(true);
    }

    @Test
    public void exampleSummaryIsBuiltFromItsSentencesAndShownAgainWhenReopened() throws Exception {
        MainActivity activity = Screen.launch();
        String example = activity.getString(R.string.example);
        // The database outlives a test in this sandbox: start from the example without a summary.
        Screen.updateRecord(activity, example, record -> record.summary = null);
        // The summary was cleared just before, so opening the record cannot show an old summary
        // and the request below has to build a new one.
        Screen.openRecord(activity, example);
        // The record is read back from the view model after opening, so the expected text comes
        // from the same data the summary is built from.
        AudioRecord2 record = activity.getMainViewModel().recordLiveData.getValue();
        // This assumes the example has at least two segments, that the second is a SentenceEntity,
        // and that its sentence has at least 20 characters; otherwise the cast or substring(0, 20)
        // throws. Only that 20-character start is looked for in the page.
        String sentence = ((SentenceEntity) record.segments.get(1)).getSentence().substring(0, 20);

        WebView web = Screen.requestSummary(activity);
        // Visibility is the signal this test waits on before it reads what was loaded, so it does
        // not read the page before the summary arrives.
        Screen.idleUntil(() -> web.getVisibility() == View.VISIBLE);
        // Robolectric keeps the HTML last passed to loadDataWithBaseURL, so the check reads the
        // data handed to the page, not anything rendered.
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(sentence));
        assertFalse("the progress sheet closes", ShadowDialog.getLatestDialog().isShowing());

        activity.finish();
        // A fresh MainActivity carries no in-memory state from the finished one, so the text found
        // next has to come from the stored record.
        MainActivity reopened = Screen.launch();
        Screen.openRecord(reopened, example);
        // No summary is requested this time; the page has to show the one saved by the first run.
        WebView shown = Screen.summaryPage(reopened);
        Screen.idleUntil(() -> shown.getVisibility() == View.VISIBLE);
        assertTrue(Shadows.shadowOf(shown).getLastLoadDataWithBaseURL().data.contains(sentence));
    }

    @Test
    public void anEmptyRecordsSummaryEndsInTheFailureMessage() throws Exception {
        MainActivity activity = Screen.launch();
        // A record with only its title set gives the summary request no sentences to work from.
        AudioRecord2 empty = new AudioRecord2();
        empty.title = "Nothing said";
        // The insert runs on its own thread, and join() blocks until it ends so the record exists
        // before openRecord looks it up by title. The database outlives a test here, so every run
        // adds another record with this title.
        Thread insert = new Thread(() -> activity.getMainViewModel().getRepository().insert(empty));
        insert.start();
        insert.join();
        Screen.openRecord(activity, "Nothing said");

        Screen.requestSummary(activity);
        String failed = activity.getString(R.string.summary_failed);
        // Waiting on the toast text rather than on a fixed delay lets the failure come back from
        // the background request first.
        Screen.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }
}
