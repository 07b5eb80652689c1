/*
 * Tests two language settings. The app language is switched from the settings page and applied by
 * recreating the activity in the per-app locale the LocaleManager stored. The audio language
 * chosen from the transcription row must reach both the main view model's overlay value and
 * LanguageManager's stored value. Every lookup polls for a visible view with exactly the given
 * text, so a text that never shows fails with that text in the message.
 */
package com.cydetro.record.more.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.LocaleManager;
import android.view.View;
import app.language.LanguageManager;
import com.cydetro.record.R;
import com.cydetro.record.dev.Host;
import com.cydetro.record.dev.Screen;
import com.cydetro.record.home.MainActivity;
import free.talent.transcribe.TranscribeHomeLayout;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class LanguagesTest extends Host {
    @Test
    public void pickingChineseShowsTheMorePageInChineseAndEnglishAgainInEnglish() throws Exception {
        Host.createProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = openMorePage(controller.get());
        click(activity, "Language");
        click(activity, "Chinese Simplified (中文简体)");
        // The same controller is recreated in the chosen locale, and the Chinese strings are
        // checked on the new instance it returns.
        activity = openMorePage(recreateInAppLocale(controller));
        find(activity.getWindow().getDecorView(), "通知");
        find(activity.getWindow().getDecorView(), "Pro 会员转写不限时长"); // the More page's Pro card
        click(activity, "语言");
        click(activity, "English (English)");
        // Switching back repeats the recreate, confirming that English strings return.
        activity = openMorePage(recreateInAppLocale(controller));
        find(activity.getWindow().getDecorView(), "Notifications");
    }

    @Test
    public void audioLanguagePickedFromTheTranscriptionRowIsTheOneLaterRecordingsUse() throws Exception {
        MainActivity activity = openMorePage(Screen.launch());
        click(activity, activity.getString(R.string.settings_transcription));
        click(activity, "Japanese (日本語)");
        Screen.idle();
        // RecordingLayout.startRecording takes the record's language from overlayLiveData, else the stored one
        assertEquals("ja", activity.getMainViewModel().getOverlayLiveData().getValue().id);
        // Both the live overlay and the persisted audio language must read "ja".
        assertEquals("ja", LanguageManager.loadAudioLanguage().id);
    }

    /** The device's part: a changed per-app locale recreates the activity in it (Robolectric's LocaleManager only stores it). */
    private static MainActivity recreateInAppLocale(ActivityController<MainActivity> controller) {
        // The first locale in the stored list is the one applied.
        Locale locale = controller.get().getSystemService(LocaleManager.class).getApplicationLocales().get(0);
        // A leading "+" adds to the current qualifiers, and a country adds "-r" plus the country
        // code: zh with country CN gives "+zh-rCN", while plain en gives "+en".
        RuntimeEnvironment.setQualifiers("+" + locale.getLanguage() + (locale.getCountry().isEmpty() ? "" : "-r" + locale.getCountry()));
        // configurationChange applies the new qualifiers to the activity, and visible shows its
        // window again before the caller looks up views.
        controller.configurationChange();
        controller.visible();
        return controller.get();
    }

    private static MainActivity openMorePage(MainActivity activity) throws Exception {
        // The window is shown and idled before the home layout is looked up, so the lookup sees
        // laid-out views.
        Host.showWindow(activity);
        Screen.idle();
        TranscribeHomeLayout home = Screen.find(activity.getWindow().getDecorView(), TranscribeHomeLayout.class);
        assertNotNull("the home page is shown", home);
        home.settingIcon.performClick();
        return activity;
    }

    private static void click(MainActivity activity, String text) throws Exception {
        Screen.idle();
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    private static View find(View root, String text) throws Exception {
        // Polls for a visible view whose text matches exactly; if the wait ends with null, an
        // AssertionError names the missing text.
        View v = Screen.waitForValue(() -> Screen.findVisible(root, Screen.text(text)), 30);
        if (v == null) throw new AssertionError("shown: " + text);
        return v;
    }
}
