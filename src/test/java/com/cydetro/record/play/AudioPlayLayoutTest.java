/*
 * Plays the example record on its play page and checks the clock, the highlighted transcript
 * sentence, the seek buttons and the speed toggle. Playback is driven by advancing Robolectric's
 * clock in set steps, not by real time. A layout check compares the global rectangles of the
 * transcript header and the tabs, both before and after playback. The highlight helper finds the
 * transcript row whose icon is visible.
 */
package com.cydetro.record.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class AudioPlayLayoutTest extends Host {
    @Test
    public void playingMovesTheTimeAndTheHighlightedSentenceAndTheButtonsStillSeek() throws Exception {
        // The host's media framework: the example's bundled audio plays 126 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(126000, 0));
        MainActivity activity = Screen.launch();
        Host.showWindow(activity);
        View root = activity.getWindow().getDecorView();
        String example = activity.getString(R.string.example);
        Screen.waitForValue(() -> Screen.find(root, Screen.row(example)));
        Screen.find(root, Screen.row(example)).performClick();
        Screen.idle();
        AudioPlayLayout page = Screen.find(root, AudioPlayLayout.class);
        Screen.waitForValue(() -> Screen.find(root, AudioPlayItemLayout.class));
        AudioPlayBar bar = page.getPlayBar();
        assertEquals("02:06", bar.totalTimeView.getText().toString());
        assertTrue("the transcript starts below the title and the tabs", headerBelowTabs(page));

        bar.playButton.performClick();
        // 5.2 s of looper time shows 00:05, which is past the second sentence's start at 4.62 s.
        Screen.idleFor(Duration.ofMillis(5200));
        assertEquals("00:05", bar.currentTimeView.getText().toString());
        assertTrue("the second sentence (from 4.62 s) is highlighted", highlighted(root).startsWith("As you know"));
        assertTrue(headerBelowTabs(page));

        bar.getNextButton().performClick(); // +5 s
        Screen.idleFor(Duration.ofMillis(1000));
        // About 5.2 s, plus 5 s from the button and 1 s of play, gives about 11.2 s, shown as
        // 00:11.
        assertEquals("00:11", bar.currentTimeView.getText().toString());
        bar.getPreviousButton().performClick(); // -5 s
        Screen.idleFor(Duration.ofMillis(400));
        // 11.2 s minus 5 s, plus 0.4 s of play, gives about 6.6 s, shown as 00:06, so the clock
        // drops the fraction.
        assertEquals("00:06", bar.currentTimeView.getText().toString());
        bar.getSpeedText().performClick();
        // A single tap on the speed text is expected to show 1.5X.
        assertEquals("1.5X", bar.getSpeedText().getText().toString());
    }

    /** Whether the transcript page's header ("All", keywords, "Summary") is laid out below the tabs. */
    private static boolean headerBelowTabs(AudioPlayLayout page) {
        Rect tabs = new Rect(), header = new Rect();
        Screen.find(page.contentLayout, TabLayout.class).getGlobalVisibleRect(tabs);
        Screen.find(page.contentLayout, AudioPlayHeaderLayout.class).getGlobalVisibleRect(header);
        // The rectangles are in screen coordinates, and any overlap puts the header's top above
        // the tabs' bottom, which fails the check.
        return header.top >= tabs.bottom;
    }

    /** The subtitle of the transcript row drawn highlighted (its icon shown), or "". */
    private static String highlighted(View root) {
        // Rows with an empty subtitle are skipped, and the first matching row in tree order wins.
        View row = Screen.find(root, v -> v instanceof AudioPlayItemLayout && ((AudioPlayItemLayout) v).iconView.getVisibility() == View.VISIBLE
                && ((AudioPlayItemLayout) v).subtitleView.getText().length() > 0);
        return row == null ? "" : ((AudioPlayItemLayout) row).subtitleView.getText().toString();
    }
}
