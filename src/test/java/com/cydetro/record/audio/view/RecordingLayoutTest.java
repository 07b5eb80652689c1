/*
 * Robolectric tests that drive the recording page against a synthetic microphone. Each test starts
 * on home with a sine feed and a recording already under way. The tests then check what the
 * function bar, the service notification, the saved WAV file and the picture-in-picture view show.
 * The @Before step installs the microphone before the launch, so the recorder reads the tone from
 * its first buffer. The @After step drops the process-wide recording flag. Waits use
 * Screen.runUntil for a condition and Screen.runFor for a span of time.
 */
package com.cydetro.record.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.View;
import app.GuidePreferences;
import app.audio.AudioHolder;
import app.galnodex.AudioRecord2;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.R;
import com.cydetro.record.audio.AudioService;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.RenameDialogLayout;
import com.cydetro.record.widget.pip.RecordFloatLayout;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The qualifiers give every test in the class a 393 by 851 dp screen, and native graphics mode has
 * Robolectric render with the real graphics stack.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class RecordingLayoutTest extends Host {
    /**
     * Launched fresh for each test by startFromHome, and already recording when a test body runs.
     */
    private MainActivity activity;

    /** A 440 Hz sine at 16 kHz, 16-bit mono, delivered at the pace a microphone would. */
    @Before
    public void startFromHome() {
        // The amplitude is 8000 of the 16-bit range, and at 16 kHz one 440 Hz cycle spans about
        // 36.4 samples. For example, sample 9 gives 8000·sin(1.555 rad), which is about 8000.
        Host.microphone(n -> (int) (8000 * Math.sin(2 * Math.PI * 440 * n / 16000)));
        activity = Screen.launch();
        // Both tests rely on this step, because they read RecordingManager.recordFile and find the
        // RecordFunctionBar straight away.
        Screen.record(activity);
    }

    /** The recorder is process-wide: a test that leaves it running ends it as the page would. */
    @After
    public void stopRecording() {
        // Setting the shared flag to false is how the page stops a recording. Screen.idle then
        // lets that stop play out before the next test launches a new activity.
        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, false);
        Screen.idle();
    }

    @Test
    public void recordPauseResumeAndStopSavesTheDurationShownInTheHomeList() throws Exception {
        RecordFunctionBar bar = Screen.find(activity.getWindow().getDecorView(), RecordFunctionBar.class);
        File wav = RecordingManager.recordFile;
        // The 44 is the WAV header size and 32000 bytes is one second of 16 kHz 16-bit mono (16000
        // samples × 2 bytes), so this waits for more than a second of data.
        Screen.runUntil(() -> wav.length() > 44 + 32000);
        long grown = wav.length();
        // A second growth check shows the writer keeps appending after the first second.
        Screen.runUntil(() -> wav.length() > grown);
        assertNotEquals("the timer moves", "00:00", bar.subtitleText.getText().toString());
        // levelCalculator is invoked as a function, and its reading for the 8000-amplitude sine
        // must be above 70.
        assertTrue("the level meter reads the sine", (Double) RecordingManager.levelCalculator.invoke() > 70);
        // Robolectric only records started services, so the test builds AudioService from the
        // intent the activity started and then reads its notification.
        AudioService service = Robolectric.buildService(AudioService.class, Shadows.shadowOf(activity).getNextStartedService()).create().get(); // the host's part
        // getSavedIntent gives the intent wrapped inside the notification's PendingIntent.
        Intent open = Shadows.shadowOf(service.getNotification().contentIntent).getSavedIntent();
        assertEquals("its notification opens the app", MainActivity.class.getName(), open.getComponent().getClassName());

        Screen.click(bar.recordButton); // pause
        Screen.runUntil(() -> !RecordingManager.recorder.recording);
        // The paused size is only taken after this settling span, and the following 800 ms must
        // add no bytes at all.
        Screen.runFor(800); // the read under way when paused still lands
        long paused = wav.length();
        Screen.runFor(800);
        assertEquals("a paused recording does not grow", paused, wav.length());
        // Once paused, the bar shows its finish action.
        assertEquals(View.VISIBLE, bar.actionView.getVisibility());
        Screen.click(bar.recordButton); // resume
        Screen.runUntil(() -> wav.length() > paused);

        Screen.click(bar.recordButton); // pause, then finish and keep the offered name
        // Taken before finishing because this same record object later has its duration filled in.
        AudioRecord2 record = GuidePreferences.currentRecord;
        Screen.click(bar.actionView);
        RenameDialogLayout rename = Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RenameDialogLayout.class);
        Screen.click(rename.confirmButton);
        // Both conditions must hold: the stored duration is set, and the recording layout has left
        // the window.
        Screen.runUntil(() -> record.audioDuration > 0 && Screen.find(activity.getWindow().getDecorView(), RecordingLayout.class) == null);
        String duration = ViewUtilsKt.formatDuration(record.audioDuration);
        // The home list row is matched by text that starts with the formatted duration and is
        // actually shown.
        Screen.runUntil(() -> Screen.find(activity.getWindow().getDecorView(), Screen.textStartingWith(duration).and(View::isShown)) != null);
        try (RandomAccessFile file = new RandomAccessFile(wav, "r")) {
            // In a 44-byte WAV header, offset 40 holds the data chunk size as a little-endian
            // 32-bit int. readInt reads big-endian, hence the reverseBytes.
            file.seek(40);
            assertEquals("the header holds the data size", wav.length() - 44, Integer.reverseBytes(file.readInt()));
        }
    }

    @Test
    public void pictureInPictureShowsTheRecordingTime() {
        // Declares that the device supports picture-in-picture before the icon is tapped.
        Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        RecordFunctionBar bar = Screen.find(activity.getWindow().getDecorView(), RecordFunctionBar.class);
        // Waits for at least one timer tick, so the floating view has a nonzero time to show.
        Screen.runUntil(() -> !"00:00".contentEquals(bar.subtitleText.getText()));
        // The icon is matched by its drawable resource.
        Screen.click(Screen.find(bar, Screen.image(R.drawable.ic_recording_pause))); // the picture-in-picture icon
        assertTrue(activity.isInPictureInPictureMode());
        // The test delivers the mode-change callback itself, with an empty Configuration, and only
        // then looks for the RecordFloatLayout.
        activity.onPictureInPictureModeChanged(true, new Configuration()); // the system's part
        RecordFloatLayout floating = Screen.find(activity.getWindow().getDecorView(), RecordFloatLayout.class);
        assertNotNull(floating);
        String shown = floating.timeText.getText().toString();
        // Only 00:01 to 00:09 passes. 00:00, or ten seconds and over, fails.
        assertTrue(shown, shown.matches("00:0[1-9]"));
        Screen.runFor(1200);
        // 1200 ms spans at least one whole-second tick, so the text must have changed.
        assertNotEquals("the time runs on", shown, floating.timeText.getText().toString());
    }
}
