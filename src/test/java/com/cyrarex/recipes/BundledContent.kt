/*
 * Test fixture that loads the bundled recipe document, opens a preference store set to English,
 * and builds a strings source over both. Call recipes() and preferences() first and pass their
 * results to strings(), so all three work on the same content and settings.
 */
package com.cyrarex.recipes

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.RecipeStorageResourceLoader
import com.cyrarex.recipes.storage.model.Recipes

/**
 * The content document bundled with the app, loaded the way the app loads it, and the app's
 * preferences and strings in English on a fresh install.
 */
object BundledContent {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Each call reopens and reloads the raw resource, and use closes the stream even if loading
     * throws.
     */
    fun recipes(): Recipes = context.resources.openRawResource(R.raw.recipes_education).use {
        RecipeStorageResourceLoader.reloadLocalStorage(it)
    }

    /**
     * Every call opens the same preferences file named test and sets its language again.
     */
    fun preferences() = PreferenceManager(context.getSharedPreferences("test", Context.MODE_PRIVATE)).apply {
        language = "en"
    }

    fun strings(recipes: Recipes, preferences: PreferenceManager) =
        StringsDataSource(recipes, LanguageManager(context, preferences)) { context.getString(it) }
}
