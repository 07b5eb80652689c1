package com.cydetro.record.more.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.LocaleManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.language.LanguageManager;
import com.cydetro.record.R;
import com.cydetro.record.home.MainActivity;
import free.talent.transcribe.TranscribeHomeLayout;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LanguagesTest {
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
    public void pickingChineseShowsTheMorePageInChineseAndEnglishAgainInEnglish() throws Exception {
        com.cydetro.record.dev.Host.createProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = openMorePage(controller.get());
        click(activity, "Language");
        click(activity, "Chinese Simplified (中文简体)");
        activity = openMorePage(recreateInAppLocale(controller));
        find(activity.getWindow().getDecorView(), "通知");
        click(activity, "语言");
        click(activity, "English (English)");
        activity = openMorePage(recreateInAppLocale(controller));
        find(activity.getWindow().getDecorView(), "Notifications");
    }

    @Test
    public void audioLanguagePickedFromTheTranscriptionRowIsTheOneLaterRecordingsUse() throws Exception {
        com.cydetro.record.dev.Host.createProviders();
        MainActivity activity = openMorePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(activity, activity.getString(R.string.settings_transcription));
        click(activity, "Japanese (日本語)");
        idle();
        // RecordingLayout.startRecording takes the record's language from overlayLiveData, else the stored one
        assertEquals("ja", activity.getMainViewModel().getOverlayLiveData().getValue().id);
        assertEquals("ja", LanguageManager.loadAudioLanguage().id);
    }

    /** The device's part: a changed per-app locale recreates the activity in it (Robolectric's LocaleManager only stores it). */
    private static MainActivity recreateInAppLocale(ActivityController<MainActivity> controller) {
        Locale locale = controller.get().getSystemService(LocaleManager.class).getApplicationLocales().get(0);
        RuntimeEnvironment.setQualifiers("+" + locale.getLanguage() + (locale.getCountry().isEmpty() ? "" : "-r" + locale.getCountry()));
        controller.configurationChange();
        controller.visible();
        return controller.get();
    }

    private static MainActivity openMorePage(MainActivity activity) throws Exception {
        // as a device's window manager does (Robolectric's leaves the window GONE to the app's LifecycleViewGroups)
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
        TranscribeHomeLayout home = (TranscribeHomeLayout) findHome(activity.getWindow().getDecorView());
        assertNotNull("the home page is shown", home);
        home.settingIcon.performClick();
        return activity;
    }

    private static void click(MainActivity activity, String text) throws Exception {
        idle();
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    private static View find(View root, String text) throws Exception {
        for (int i = 0; i < 30; i++) {
            idle();
            View v = findText(root, text);
            if (v != null) return v;
            Thread.sleep(100);
        }
        throw new AssertionError("shown: " + text);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findHome(View v) {
        if (v instanceof TranscribeHomeLayout) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findHome(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
