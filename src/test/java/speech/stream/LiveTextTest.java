package speech.stream;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowAudioRecord;
import stubs.BackendServer;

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
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // The microphone hears 16 kHz mono: a 440 Hz tone for 1 s, then 0.5 s of quiet, over and over.
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, sample[0]++) {
                    short v = (short) (sample[0] % 24_000 < 16_000 ? 16_000 * Math.sin(2 * Math.PI * 440 * sample[0] / 16_000) : 0);
                    data[i] = (byte) v;
                    data[i + 1] = (byte) (v >> 8);
                }
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        com.cydetro.record.dev.Host.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.cydetro.record.dev.Host.showWindow(activity);
        idle();
        activity.startRecording();

        String second = "Sound 2 from ";
        boolean shown = false;
        for (int i = 0; i < 200 && !shown; i++) {
            idle();
            shown = shows(activity.getWindow().getDecorView(), RecordingLayout.class, second);
        }
        assertTrue("the recording page shows the second stretch of sound", shown);
        assertTrue(shows(activity.getWindow().getDecorView(), RecordingLayout.class, "Sound 1 from "));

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
