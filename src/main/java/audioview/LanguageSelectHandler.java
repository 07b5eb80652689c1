package audioview;

import app.galnodex.AudioRecord2;
import app.language.Language;
import app.language.LanguageManager;
import app.prefs.OnePennyFlag;
import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a chosen translate language: stores it as current, saves it, records it as recent and
 * triggers re-translation.
 */
public final class LanguageSelectHandler extends Lambda implements Function1 {
    public final AudioRecord2 model;
    public final RecordFunctionBar bar;

    public LanguageSelectHandler(AudioRecord2 audioRecord, RecordFunctionBar recordFunctionBar) {
        super(1);
        this.model = audioRecord;
        this.bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object obj) {
        Language it = (Language) obj;
        LanguageManager.translateLanguage = it;
        String id = it.id;
        OnePennyFlag.save("translate_language", id);
        LanguageManager.addRecent(Language.subtitleRecent, "translate_language_recent", it);
        // The record's translation language is set to the language id.
        this.model.transLanguage = id;
        // Setting the flag true has RecordToggleHandler open the translation socket; the sentences
        // sent to it then name the new language.
        ViewUtilsKt.setIfChanged(RecordFunctionBar.viewModelOf(this.bar).wordLevelLiveData, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
