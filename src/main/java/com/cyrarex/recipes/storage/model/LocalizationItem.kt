package com.cyrarex.recipes.storage.model

import androidx.annotation.Keep

@Keep
open class LocalizationItem<T> : HashMap<String, T>()
{
    companion object {
        /**
         * getItem returns null when neither the requested locale nor this key exists.
         */
        const val defaultLocale = "en"
    }

    // Falls back to the default locale when the requested one is missing
    fun getItem(locale: String) = get(locale) ?: get(defaultLocale)
}
