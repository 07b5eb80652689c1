/*
 * Builds a picker's list in one pass and copies it into an array: header first, then the recents,
 * then the full list. Entries that appear in both lists are kept twice. JvmName lets Java call
 * this as LanguageItems.mergeLanguageItems.
 */
@file:JvmName("LanguageItems")

package views

import android.content.Context
import app.language.Language
import com.cydetro.record.R

/**
 * The list of a language picker: a header row (id "null") with the recent-languages title, the
 * recent languages under that title, then all languages, which carry their own section headers.
 * As in AudioLanguageLayout, the recent entries are given the header's label in place.
 */
fun mergeLanguageItems(context: Context, recent: List<*>, all: List<*>): Array<Language> {
    val label = context.getString(R.string.recent_languages)
    val items = ArrayList<Language>()
    items.add(Language("null", label, label))
    for (language in recent) {
        // Any entry that is not a Language throws ClassCastException. The label set below changes
        // the shared object, so every holder of it sees the new label.
        language as Language
        language.label = label
        items.add(language)
    }
    for (language in all) {
        items.add(language as Language)
    }
    return items.toTypedArray()
}
