/*
 * End-to-end Robolectric test of live translation while recording. A synthetic microphone produces
 * stretches of sound and quiet, and the test picks a target language. It waits for translated
 * lines on the recording page and the full-screen page, then turns translation off and finishes
 * the recording. Finally it records again to check the recents list and the saved choice. Host and
 * Screen supply the launch, idling, view lookup and the fake server.
 */
package com.cydetro.record.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.GuidePreferences;
import app.audio.AudioHolder;
import app.language.Language;
import app.more.LanguageAdapter;
import app.prefs.OnePennyFlag;
import app.subscription.VipState;
import com.cydetro.record.R;
import com.cydetro.record.audio.view.full.RecordingFullLayout;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.language.LanguageSelectorLayout;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.RenameDialogLayout;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode renders views for real. The qualifiers give a 393 by 851 dp screen, taller
 * than wide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class LiveTranslationTest extends Host {
    private MainActivity activity;

    /** The recorder is process-wide: the test ends it as the page would. */
    @After
    public void stopRecording() {
        // Setting the process-wide state to false is what stops the recording; idling lets its
        // observers run before the next test.
        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, false);
        Screen.idle();
    }

    /** Paid, the language picked while recording is the target of the translations shown live, and is kept. */
    @Test
    public void pickedLanguageTranslatesTheLiveSentencesUntilTurnedOff() throws Exception {
        // Paid status and the synthetic microphone are both set before launch. With that formula,
        // sample 20000 gives 20000 mod 24000 = 20000, which is past 16000, so that sample is
        // quiet.
        server.setPaid(true);
        // 16 kHz mono: a 440 Hz tone for 1 s, then 0.5 s of quiet, over and over.
        Host.microphone(n -> (int) (n % 24_000 < 16_000 ? 16_000 * Math.sin(2 * Math.PI * 440 * n / 16_000) : 0));
        activity = Screen.launch();
        // Waits until the app sees the paid status before recording.
        Screen.idleUntil(VipState::isVip);
        RecordFunctionBar bar = Screen.record(activity);
        Screen.click(bar.shareIcon);
        pick("French");
        assertFalse("the sheet closes", ShadowDialog.getLatestDialog().isShowing());
        // Translated sentences are shown with the language code in brackets in front.
        Screen.idleUntil(() -> page(RecordingLayout.class, "[fr] Sound "));
        Screen.click(Screen.find(Screen.find(activity.getWindow().getDecorView(), RecordingLayout.class), Screen.image(R.drawable.share))); // the zoom icon
        Screen.idleUntil(() -> page(RecordingFullLayout.class, "[fr] Sound ")); // and in the full-screen list
        // Back leaves the full-screen list and returns to the recording page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();

        Thread.sleep(600); // the icon ignores a second tap within 500 ms
        Screen.click(bar.shareIcon); // translation off: the socket closes, later sentences stay untranslated
        int next = GuidePreferences.currentRecord.segments.size() + 2; // a stretch that starts after it
        // Waiting for sentence next + 1 means sentence next has already been shown, so the check
        // below is not made too early.
        Screen.idleUntil(() -> page(RecordingLayout.class, "Sound " + (next + 1) + " from "));
        assertFalse("no translation once off", page(RecordingLayout.class, "[fr] Sound " + next + " from "));

        Screen.click(bar.recordButton); // pause, then finish and keep the offered name
        Screen.click(bar.actionView);
        Screen.click(Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RenameDialogLayout.class).confirmButton);
        // Finishing removes RecordingLayout from the window, and its absence is what the wait
        // polls for.
        Screen.idleUntil(() -> Screen.find(activity.getWindow().getDecorView(), RecordingLayout.class) == null);

        bar = Screen.record(activity);
        Screen.click(bar.shareIcon);
        LanguageSelectorLayout sheet = Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), LanguageSelectorLayout.class);
        Language[] rows = ((LanguageAdapter) sheet.listView.getAdapter()).languages; // a "Recent" header, then up to 6 recents
        // Indices 1 to 6 skip the header, so the list must hold at least seven rows.
        assertTrue("the recents hold French", Arrays.stream(rows, 1, 7).anyMatch(language -> language.id.equals("fr")));
        pick("German");
        Screen.idleUntil(() -> page(RecordingLayout.class, "[de] Sound "));
        // The recents are stored oldest first, as one comma-separated string.
        assertTrue("the recents end with the two", OnePennyFlag.getString("translate_language_recent", "").endsWith("fr, de"));
        assertEquals("a restart reads the choice", "de", OnePennyFlag.getString("translate_language", ""));
    }

    /** Taps the language's row in the open "Translate to" sheet. */
    private static void pick(String name) {
        LanguageSelectorLayout sheet = Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), LanguageSelectorLayout.class);
        Language[] items = ((LanguageAdapter) sheet.listView.getAdapter()).languages;
        // Searching from the end finds the last row with that name. The name must be present, or
        // the index drops below zero and the array access throws.
        int row = items.length - 1;
        while (!items[row].name.startsWith(name + " (")) row--;
        // Scrolling first binds the row to a view, so the find below can reach it.
        sheet.listView.scrollToPosition(row);
        Screen.idle();
        Screen.click(Screen.find(sheet, Screen.textStartingWith(name + " (")));
    }

    private boolean page(Class<? extends View> type, String text) {
        View page = Screen.find(activity.getWindow().getDecorView(), type);
        // Returns false when the page is not in the window at all, so callers can poll before it
        // opens.
        return page != null && Screen.listShows(page, Screen.textContaining(text));
    }
}
