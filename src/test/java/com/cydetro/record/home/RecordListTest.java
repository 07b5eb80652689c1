package com.cydetro.record.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.galnodex.AudioRecord2;
import app.galnodex.AudioRepository;
import app.galnodex.AudioRepositoryCompanion;
import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.dev.Host;
import com.cydetro.record.play.AudioPlayItemLayout;
import com.cydetro.record.play.TranscriptionLayout;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class RecordListTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void theExampleOpensWithItsTranscriptAndADeletedRecordLeavesListAndDatabase() throws Exception {
        Host.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.showWindow(activity);
        AudioRepository repository = AudioRepositoryCompanion.getInstance(activity);
        AudioRecord2 team = new AudioRecord2();
        team.requestId = "Team meeting notes";
        repository.insert(team);
        View root = activity.getWindow().getDecorView();
        String example = activity.getString(R.string.example);
        RecordItemView exampleRow = waitFor(() -> row(root, example));
        assertNotNull("the home list shows the example", exampleRow);
        assertNotNull("the home list shows the second record", waitFor(() -> row(root, "Team meeting notes")));

        exampleRow.performClick();
        TranscriptionLayout transcript = waitFor(() -> find(root, TranscriptionLayout.class));
        AudioPlayItemLayout sentence = waitFor(() -> find(transcript.contentList, AudioPlayItemLayout.class));
        assertNotNull("the play page lists the transcript", sentence);
        assertTrue(sentence.subtitleView.getText().toString().startsWith("So, daniel"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> row(root, "Team meeting notes")).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        clickRowWithText(menu.getContentView(), activity.getString(2131820775));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull("the list drops the record", waitFor(() -> row(root, "Team meeting notes") == null ? null : Boolean.TRUE, true));
        for (Object record : repository.getAll()) {
            assertTrue("the database drops the record", !"Team meeting notes".equals(((AudioRecord2) record).requestId));
        }
    }

    private interface Probe<T> {
        T get();
    }

    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        return waitFor(probe, false);
    }

    /** Drives the main looper until probe gives a value (or, when untilNull, no value), at most 5 s. */
    private static <T> T waitFor(Probe<T> probe, boolean untilNull) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            value = probe.get();
            if ((value == null) == untilNull) break;
            Thread.sleep(100);
        }
        return value;
    }

    private static RecordItemView row(View v, String title) {
        if (v instanceof RecordItemView && ((RecordItemView) v).isAttachedToWindow()
                && title.contentEquals(((RecordItemView) v).titleView.getText())) {
            return (RecordItemView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecordItemView found = row(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickRowWithText(View list, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
