package speech.stream;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.WavHeaderWriter;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.audio.view.full.RecordingFullLayout;
import com.cydetro.record.home.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import stubs.BackendServer;
import transcribe.TranscribeManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LiveTextTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Recording opens the speech socket; the audio sent to it comes back as sentences on the recording page and full screen. */
    @Test
    public void recordingShowsTheSentencesDerivedFromItsAudio() throws Exception {
        com.cydetro.record.dev.Host.createProviders();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranscribeManager.socketCallback = null;
        // Robolectric leaves the window hidden from the app (mAppVisible false), which a device
        // shows once resumed; views that follow their window's visibility need it shown.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle();
        activity.startRecording();
        for (int i = 0; i < 100 && TranscribeManager.socketCallback == null; i++) idle();
        assertTrue("the speech socket started", TranscribeManager.socketCallback != null);

        // As the recorder sends it: a WAV header, then 16 kHz mono frames: 1 s of a 440 Hz tone,
        // 0.5 s of quiet, 1 s of tone, 0.5 s of quiet.
        TranscribeManager.socketCallback.invoke(WavHeaderWriter.buildWavHeader(RecordingManager.recorder.config, 2147483639, 2147483603));
        byte[] frame = new byte[640];
        for (int n = 0; n < 48_000; n++) {
            boolean tone = n < 16_000 || (n >= 24_000 && n < 40_000);
            short s = (short) (tone ? 16_000 * Math.sin(2 * Math.PI * 440 * n / 16_000) : 0);
            frame[2 * (n % 320)] = (byte) s;
            frame[2 * (n % 320) + 1] = (byte) (s >> 8);
            if (n % 320 == 319) TranscribeManager.socketCallback.invoke(frame.clone());
        }
        String second = "Sound 2 from 1.5 s to 2.5 s";
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            idle();
            shown = shows(activity.getWindow().getDecorView(), RecordingLayout.class, second);
        }
        assertTrue("the recording page shows the second stretch of sound", shown);
        assertTrue(shows(activity.getWindow().getDecorView(), RecordingLayout.class, "Sound 1 from 0.0 s to 1.0 s"));

        View full = find(activity.getWindow().getDecorView(), RecordingLayout.class);
        ((RecordingLayout) full).getIvFull().performClick();
        idle();
        assertTrue("the full-screen text shows it too", shows(activity.getWindow().getDecorView(), RecordingFullLayout.class, second));
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when a list inside the first view of the given type shows a text containing the given one. */
    private static boolean shows(View root, Class<?> type, String text) {
        View page = find(root, type);
        return page != null && listShows(page, text, false);
    }

    private static boolean listShows(View v, String text, boolean inList) {
        if (inList && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (listShows(((ViewGroup) v).getChildAt(i), text, inList || v instanceof RecyclerView)) return true;
            }
        }
        return false;
    }
}
