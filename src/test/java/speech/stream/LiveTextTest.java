package speech.stream;

import static org.junit.Assert.assertTrue;

import android.view.View;
import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.audio.view.full.RecordingFullLayout;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LiveTextTest extends Host {
    /** Recording opens the speech socket; the audio sent to it comes back as sentences on the recording page and full screen. */
    @Test
    public void recordingShowsTheSentencesDerivedFromItsAudio() throws Exception {
        // The microphone hears 16 kHz mono: a 440 Hz tone for 1 s, then 0.5 s of quiet, over and over.
        Host.microphone(n -> (int) (n % 24_000 < 16_000 ? 16_000 * Math.sin(2 * Math.PI * 440 * n / 16_000) : 0));
        MainActivity activity = Screen.launch();
        Host.showWindow(activity);
        Screen.idleThenSleep(50);
        activity.startRecording();

        String second = "Sound 2 from ";
        boolean shown = Screen.waitFor(() -> shows(activity.getWindow().getDecorView(), RecordingLayout.class, second), 200, 50);
        assertTrue("the recording page shows the second stretch of sound", shown);
        assertTrue(shows(activity.getWindow().getDecorView(), RecordingLayout.class, "Sound 1 from "));
        for (String api : new String[] {"ws_connect", "ws_auth"}) // the socket's connect and auth are reported as succeeded
            assertTrue(api, ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith(api + " value=Succeed")));

        Screen.find(activity.getWindow().getDecorView(), RecordingLayout.class).getIvFull().performClick();
        Screen.idleThenSleep(50);
        assertTrue("the full-screen text shows it too", shows(activity.getWindow().getDecorView(), RecordingFullLayout.class, second));
        RecordingFullLayout full = Screen.find(activity.getWindow().getDecorView(), RecordingFullLayout.class);
        assertTrue("with its font size bar", full.fontSizeBar.isShown() && full.fontSizeBar.getHeight() > 0);
        full.endIcon.performClick(); // back to the recording page, then full screen again
        Screen.runFor(600); // past the button's double-tap guard
        Screen.find(activity.getWindow().getDecorView(), RecordingLayout.class).getIvFull().performClick();
        Screen.idle();
        RecordingFullLayout again = Screen.find(activity.getWindow().getDecorView(), RecordingFullLayout.class);
        assertTrue("which comes back with it", again.fontSizeBar.isShown() && again.fontSizeBar.getHeight() > 0);
    }

    /** True when a list inside the first view of the given type shows a text containing the given one. */
    private static boolean shows(View root, Class<? extends View> type, String text) {
        View page = Screen.find(root, type);
        return page != null && Screen.listShows(page, Screen.textContaining(text));
    }
}
