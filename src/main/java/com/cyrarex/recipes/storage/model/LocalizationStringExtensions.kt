/*
 * Turns locale-keyed strings into plain text, returning an empty string instead of null for any
 * missing value.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.LocalizationItemExtensions.getItem

object LocalizationStringExtensions {
    fun Map<String, String>.getString(locale: String): String {
        return this.getItem(locale) ?: ""
    }

    fun LocalizationItemStorage<String>.getString(name: String, locale: String): String {
        return this[name]?.getString(locale) ?: ""
    }

    fun Map<String, String>.getCleanString(locale: String): String {
        val string = this.getString(locale).replace("\n", "").trim()
        // A lone dash marks an empty value, so "-\n" also yields an empty string.
        return if (string == "-") "" else string
    }

    /**
     * For example, "a\n - \n\nb" gives ["a", "b"], because pieces are trimmed and blanks and
     * dashes are dropped.
     */
    fun Map<String, String>.buildList(locale: String, separator: String = "\n"): List<String> {
        return this
            .getString(locale)
            .split(separator)
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "-" }
    }
}
