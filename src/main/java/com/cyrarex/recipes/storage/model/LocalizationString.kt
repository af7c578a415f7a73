/*
 * Maps locale codes to text, falling back to the "en" entry and then to an empty string; the clean
 * variant also strips newlines, trims, and treats a lone "-" as empty.
 */
package com.cyrarex.recipes.storage.model

class LocalizationString : HashMap<String, String>() {
    companion object {
        const val defaultLocale = "en"
    }

    fun getString(locale: String): String {
        if (this[locale] != null) return this[locale]!!
        if (this[defaultLocale] != null) return this[defaultLocale]!!

        return ""
    }

    fun getCleanString(locale: String): String {
        return getString(locale).replace("\n", "").trim().let { if (it == "-") "" else it }
    }
}
