/*
 * Handles a pick in the audio language list. It stores the language id, makes the language the
 * current audio language, adds it to the recent audio choices, and pushes it to the layout's view
 * model overlay. Closing the screen comes last, after every store has been updated.
 */
package app.more;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.cydetro.record.more.ui.AudioLanguageLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import app.language.Language;
import app.language.LanguageManager;
import app.prefs.OnePennyFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioLanguageSelectedHandler extends Lambda implements Function1 {
    public final Context context;
    public final AudioLanguageLayout layout;

    public AudioLanguageSelectedHandler(AudioLanguageLayout audioLanguageLayout, Context context) {
        super(1);
        this.layout = audioLanguageLayout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Language language = (Language) o;
        Intrinsics.checkNotNullParameter(language, "it");

        OnePennyFlag.save("audio_language", language.id);

        // This is the in-memory copy, while the line above keeps the id under the key
        // audio_language.
        LanguageManager.audioLanguage = language;

        // The language is added to the list held in Language.audioRecent, using the key
        // audio_language_recent.
        LanguageManager.addRecent(
            Language.audioRecent,
            "audio_language_recent",
            language
        );

        ViewUtilsKt.setIfChanged(AudioLanguageLayout.viewModelOf(layout).getOverlayLiveData(), language);

        Context context = this.context;
        ComponentActivity activity;
        // Only an AppCompatActivity is closed through a back press; any other context, such as a
        // ContextWrapper around one, leaves the screen open.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
