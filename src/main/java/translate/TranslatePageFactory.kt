/*
 * Stateless check: a null record or a null language gives false before any normalising.
 */
package translate

import app.galnodex.AudioRecord2
import app.language.Language

/**
 * Decides whether the player offers translation for a record.
 */
object TranslatePageFactory {
    /**
     * A record can be translated when its normalised language code is one of the languages the
     * translation service takes (the same list RecordFunctionBar uses for its share controls).
     */
    fun isSupportTranslate(record: AudioRecord2?): Boolean {
        val language = record?.language ?: return false
        // Matching uses exact, case-sensitive equality against the normalised code, so zh-CHS
        // matches and zh-chs does not.
        return Language.normalize(language) in arrayOf(
            "en", "es", "ar", "ru", "ja", "ko", "zh-CHS", "de", "fr", "pt", "th", "nl",
            "it", "tr", "pl", "ca", "sv", "id", "fi", "zh-TWN", "fa"
        )
    }
}
