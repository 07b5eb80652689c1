/*
 * Runs when a Language is chosen. It shows the language name on the recording layout, maps the
 * language id to a service code in two passes and stores the result in the static
 * TranslateManager.language. The first pass collapses regional ids by prefix, and the second adds
 * an "s-" prefix to a fixed set of two-letter codes. Ids that match neither pass are stored as
 * they are, so "de" stays "de".
 */
package audioview;

import app.language.Language;

import com.cydetro.record.audio.view.RecordingLayout;

import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LanguageCodeMapper extends Lambda implements Function1 {
    public final RecordingLayout $this_apply;

    public LanguageCodeMapper(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object invoke(Object value) {
        Language language = (Language) value;
        this.$this_apply.languageText.setText(language.name);
        String code = language.id;
        // Throws if the id is null, so no mapping runs on a missing id.
        Intrinsics.checkNotNullParameter(code, "lan");
        // Collapse regional variants into the codes the translation service expects.
        if (!StringsKt.startsWith(code, "zh-CHS", false) && !StringsKt.startsWith(code, "zh-HK", false)) {
            // Prefix checks are case-sensitive and run in order, with the zh checks tested first.
            // "en" and "fa" have no dash, so any id starting with those letters matches: "en-GB"
            // becomes "en-class", and "pt-BR" becomes "pt".
            if (StringsKt.startsWith(code, "ar-", false)) {
                code = "ar";
            } else if (StringsKt.startsWith(code, "en", false)) {
                code = "en-class";
            } else if (StringsKt.startsWith(code, "es-", false)) {
                code = "es";
            } else if (StringsKt.startsWith(code, "fr-", false)) {
                code = "fr";
            } else if (StringsKt.startsWith(code, "pt-", false)) {
                code = "pt";
            } else if (StringsKt.startsWith(code, "fa", false)) {
                code = "fa-IR";
            }
        } else {
            code = "zh-PURE8";
        }
        // A switch on the string's hash, with equals guarding against collisions; for example,
        // "ca".hashCode() is 99 * 31 + 97 = 3166, so "ca" becomes "s-ca". None of the codes
        // produced by the first pass is in this set, so they pass through unchanged.
        int hashCode = code.hashCode();
        if (hashCode != 3166) {
            if (hashCode != 3267) {
                if (hashCode != 3355) {
                    if (hashCode != 3371) {
                        if (hashCode != 3518) {
                            if (hashCode != 3580) {
                                if (hashCode != 3651) {
                                    if (hashCode != 3683) {
                                        if (hashCode == 3710 && code.equals("tr")) {
                                            code = "s-tr";
                                        }
                                    } else if (code.equals("sv")) {
                                        code = "s-sv";
                                    }
                                } else if (code.equals("ru")) {
                                    code = "s-ru";
                                }
                            } else if (code.equals("pl")) {
                                code = "s-pl";
                            }
                        } else if (code.equals("nl")) {
                            code = "s-nl";
                        }
                    } else if (code.equals("it")) {
                        code = "s-it";
                    }
                } else if (code.equals("id")) {
                    code = "s-id";
                }
            } else if (code.equals("fi")) {
                code = "s-fi";
            }
        } else if (code.equals("ca")) {
            code = "s-ca";
        }
        TranslateManager.language = code;
        return Unit.INSTANCE;
    }
}
