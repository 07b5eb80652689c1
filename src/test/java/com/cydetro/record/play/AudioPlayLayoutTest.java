package com.cydetro.record.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.dev.Host;
import com.cydetro.record.home.MainActivity;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class AudioPlayLayoutTest {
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
    public void playingMovesTheTimeAndTheHighlightedSentenceAndTheButtonsStillSeek() throws Exception {
        // The host's media framework: the example's bundled audio plays 126 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(126000, 0));
        Host.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.showWindow(activity);
        View root = activity.getWindow().getDecorView();
        String example = activity.getString(R.string.example);
        for (int i = 0; i < 50 && exampleRow(root, example) == null; i++) {
            Thread.sleep(100);
            idle(Duration.ZERO);
        }
        exampleRow(root, example).performClick();
        idle(Duration.ZERO);
        AudioPlayLayout page = find(root, AudioPlayLayout.class);
        for (int i = 0; i < 50 && find(root, AudioPlayItemLayout.class) == null; i++) {
            Thread.sleep(100);
            idle(Duration.ZERO);
        }
        AudioPlayBar bar = page.getPlayBar();
        assertEquals("02:06", bar.totalTimeView.getText().toString());

        bar.playButton.performClick();
        idle(Duration.ofMillis(5200));
        assertEquals("00:05", bar.currentTimeView.getText().toString());
        assertTrue("the second sentence (from 4.62 s) is highlighted", highlighted(root).startsWith("As you know"));

        bar.getNextButton().performClick(); // +5 s
        idle(Duration.ofMillis(1000));
        assertEquals("00:11", bar.currentTimeView.getText().toString());
        bar.getPreviousButton().performClick(); // -5 s
        idle(Duration.ofMillis(400));
        assertEquals("00:06", bar.currentTimeView.getText().toString());
        bar.getSpeedText().performClick();
        assertEquals("1.5X", bar.getSpeedText().getText().toString());
    }

    private static void idle(Duration time) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The subtitle of the transcript row drawn highlighted (its icon shown), or "". */
    private static String highlighted(View v) {
        if (v instanceof AudioPlayItemLayout && ((AudioPlayItemLayout) v).iconView.getVisibility() == View.VISIBLE) {
            return ((AudioPlayItemLayout) v).subtitleView.getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = highlighted(((ViewGroup) v).getChildAt(i));
                if (!found.isEmpty()) return found;
            }
        }
        return "";
    }

    private static RecordItemView exampleRow(View v, String title) {
        if (v instanceof RecordItemView && title.contentEquals(((RecordItemView) v).titleView.getText())) return (RecordItemView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecordItemView found = exampleRow(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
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
