package com.cydetro.record.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.GuidePreferences;
import app.audio.AudioHolder;
import app.galnodex.AudioRecord2;
import app.transcribe.task.RecordingManager;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.RenameDialogLayout;
import com.cydetro.record.widget.pip.RecordFloatLayout;
import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class RecordingLayoutTest {
    private static BackendServer server;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** A 440 Hz sine at 16 kHz, 16-bit mono, delivered at the pace a microphone would. */
    @Before
    public void startFromHome() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0]++ / 16000));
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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(findText(activity.getWindow().getDecorView(), activity.getString(2131820884) + "\n")); // the home sheet's "Record" row
        waitFor(() -> RecordingManager.recorder.recording && RecordingManager.recordFile != null);
    }

    /** The recorder is process-wide: a test that leaves it running ends it as the page would. */
    @After
    public void stopRecording() {
        ViewUtilsKt.setIfChanged(AudioHolder.recordingState, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordPauseResumeAndStopSavesTheDurationShownInTheHomeList() throws Exception {
        RecordFunctionBar bar = find(activity.getWindow().getDecorView(), RecordFunctionBar.class);
        File wav = RecordingManager.recordFile;
        waitFor(() -> wav.length() > 44 + 32000);
        long grown = wav.length();
        waitFor(() -> wav.length() > grown);
        assertNotEquals("the timer moves", "00:00", bar.subtitleText.getText().toString());
        assertTrue("the level meter reads the sine", (Double) RecordingManager.levelCalculator.invoke() > 70);

        click(bar.recordButton); // pause
        waitFor(() -> !RecordingManager.recorder.recording);
        idleFor(800); // the read under way when paused still lands
        long paused = wav.length();
        idleFor(800);
        assertEquals("a paused recording does not grow", paused, wav.length());
        assertEquals(View.VISIBLE, bar.actionView.getVisibility());
        click(bar.recordButton); // resume
        waitFor(() -> wav.length() > paused);

        click(bar.recordButton); // pause, then finish and keep the offered name
        AudioRecord2 record = GuidePreferences.currentRecord;
        click(bar.actionView);
        RenameDialogLayout rename = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RenameDialogLayout.class);
        click(rename.confirmButton);
        waitFor(() -> record.audioDuration > 0 && find(activity.getWindow().getDecorView(), RecordingLayout.class) == null);
        String duration = ViewUtilsKt.formatDuration(record.audioDuration);
        waitFor(() -> findText(activity.getWindow().getDecorView(), duration) != null);
        try (RandomAccessFile file = new RandomAccessFile(wav, "r")) {
            file.seek(40);
            assertEquals("the header holds the data size", wav.length() - 44, Integer.reverseBytes(file.readInt()));
        }
    }

    @Test
    public void pictureInPictureShowsTheRecordingTime() {
        Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        RecordFunctionBar bar = find(activity.getWindow().getDecorView(), RecordFunctionBar.class);
        waitFor(() -> !"00:00".contentEquals(bar.subtitleText.getText()));
        click(findImage(bar, 0x7f0800c6)); // the picture-in-picture icon
        assertTrue(activity.isInPictureInPictureMode());
        activity.onPictureInPictureModeChanged(true, new Configuration()); // the system's part
        RecordFloatLayout floating = find(activity.getWindow().getDecorView(), RecordFloatLayout.class);
        assertNotNull(floating);
        String shown = floating.timeText.getText().toString();
        assertTrue(shown, shown.matches("00:0[1-9]"));
        idleFor(1200);
        assertNotEquals("the time runs on", shown, floating.timeText.getText().toString());
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's time and the audio's real time run together. */
    private static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 40) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) idleFor(40);
        assertTrue(done.getAsBoolean());
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findImage(ViewGroup parent, int drawableId) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof android.widget.ImageView && ((android.widget.ImageView) child).getDrawable() != null
                    && Shadows.shadowOf(((android.widget.ImageView) child).getDrawable()).getCreatedFromResId() == drawableId) return child;
        }
        return null;
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
