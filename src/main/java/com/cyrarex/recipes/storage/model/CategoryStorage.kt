/*
 * Builds Category objects for a requested locale from the inherited localized entries, keeping the
 * English text alongside.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString

class CategoryStorage : LocalizationItemStorage<String>() {
    fun getCategories(locale: String) =
        map { (key, value) ->
            Category(
                key,
                value.getString(locale),
                value.getString("en")
            )
        }

    /**
     * Rebuilds the whole list on every call and returns the first key match, or null.
     */
    fun getCategoryById(key: String, locale: String) =
        getCategories(locale).find { it.key == key }
}
