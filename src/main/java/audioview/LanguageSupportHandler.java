/*
 * On a language change, shows the bar's share icon and share label only when the normalized
 * language id is one of the 21 listed codes, and hides both otherwise.
 */
package audioview;

import app.language.Language;

import com.cydetro.record.audio.view.RecordFunctionBar;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSupportHandler extends Lambda implements Function1 {
    public final RecordFunctionBar $bar;

    public LanguageSupportHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object value) {
        String normalizeCode = Language.normalize(((Language) value).id);
        // Membership uses exact, case-sensitive equals, so a normalized "de" shows both views and
        // "DE" would not.
        boolean contains = ArraysKt.contains(new String[]{"en", "es", "ar", "ru", "ja", "ko", "zh-CHS", "de", "fr", "pt", "th", "nl",
                "it", "tr", "pl", "ca", "sv", "id", "fi", "zh-TWN", "fa"}, normalizeCode);
        RecordFunctionBar recordFunctionBar = this.$bar;
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take no layout space.
        recordFunctionBar.shareIcon.setVisibility(contains ? 0 : 8);
        recordFunctionBar.shareLabel.setVisibility(contains ? 0 : 8);
        return Unit.INSTANCE;
    }
}
