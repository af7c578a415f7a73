/*
 * Named localized texts kept in insertion order; an unknown name yields an empty string.
 */
package com.cyrarex.recipes.storage.model

open class LocalizationStringStorage : LinkedHashMap<String, LocalizationString>() {
    fun getString(name: String, locale: String): String {
        return this[name]?.getString(locale) ?: ""
    }
}
