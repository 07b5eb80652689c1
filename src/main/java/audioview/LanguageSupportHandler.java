package audioview;

import app.language.Language;

import com.cydetro.record.audio.view.RecordFunctionBar;

/**
 * Shows the share controls only for languages whose normalised code is in this list.
 */
public final class LanguageSupportHandler extends Q4.n_2 implements P4.l_2 {
    public final RecordFunctionBar $bar;

    public LanguageSupportHandler(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object i(Object value) {
        String normalizeCode = Language.normalizeCode(((Language) value).id);
        // The match is exact, so a regional code that is not normalised to a listed code hides the
        // share controls.
        boolean contains = E4.r_2.f(new String[]{"en", "es", "ar", "ru", "ja", "ko", "zh-CHS", "de", "fr", "pt", "th", "nl",
                "it", "tr", "pl", "ca", "sv", "id", "fi", "zh-TWN", "fa"}, normalizeCode);
        RecordFunctionBar recordFunctionBar = this.$bar;
        recordFunctionBar.shareIcon.setVisibility(contains ? 0 : 8);
        recordFunctionBar.shareLabel.setVisibility(contains ? 0 : 8);
        return D4.r_2.a;
    }
}
