/*
 * An insertion-ordered map of item names to per-locale values, whose lookup falls back to the
 * default locale.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.LocalizationItemExtensions.getItem

open class LocalizationItemStorage<T>: LinkedHashMap<String, HashMap<String, T>>() {
    fun getItem(name: String, locale: String): T? {
        return this[name]?.getItem(locale)
    }
}
