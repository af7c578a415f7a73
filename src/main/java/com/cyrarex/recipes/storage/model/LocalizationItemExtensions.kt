/*
 * Looks up locale-keyed values, falling back to "en", and returns null when neither key exists.
 */
package com.cyrarex.recipes.storage.model

object LocalizationItemExtensions {
    const val defaultLocale = "en"

    fun <T> Map<String, T>.getItem(locale: String): T? {
        return this[locale] ?: this[LocalizationItemExtensions.defaultLocale]
    }
}
