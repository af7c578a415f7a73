package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Recipes

class StringsDataSource(val storage: Recipes,
                        languageManager: LanguageManager,
                        val getDefaultString: (Int) -> String) : StringsProvider {
    val locale: String = languageManager.currentLanguageParam

    override fun getString(res: Strings): String {
        val string = getString(res.key())
        return if (string.isNotEmpty()) string
        else getDefaultString(res.identifier())
    }

    fun getString(name: String) = storage.strings.getString(name, locale).replace("", "\n")
}
