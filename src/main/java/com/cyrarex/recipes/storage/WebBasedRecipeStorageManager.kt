/*
 * Keeps the recipe collection in memory, loaded from a cache record or, on first run, from a
 * bundled raw resource, and refreshes it from the network when a newer data version exists.
 * Construction fills recipeStorage synchronously. checkForUpdates fetches the remote version and
 * recipes on the IO dispatcher, then saves the cache, the version and the in-memory copy before
 * calling onUpdate.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import com.epam.coroutinecache.core.Record
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.interfaces.IUpdatableRecipeStorageManager
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.network.repository.RecipesRepository
import com.cyrarex.recipes.utils.UpdateIngredientsImages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebBasedRecipeStorageManager (
    private val context: Context,
    private val cacheStorage: CacheStorageManager,
    private val preferenceManager: PreferenceManager,
    internal val recipesRepository: RecipesRepository) : IUpdatableRecipeStorageManager {

    companion object {
        const val LOCAL_META_INFO_MODE = false
        /**
         * Changing this key makes older cache records unreachable, so init falls back to reseeding
         * from the resource.
         */
        const val RECIPES_CACHE_KEY = "recipes_r10"
    }

    override lateinit var recipeStorage: Recipes

    init {
        var recipes = cacheStorage.cache.getRecord(RECIPES_CACHE_KEY, Recipes::class.java)?.data

        // Create local recipe storage if it doesn't exist yet
        if (recipes == null) {
            val inputStream = context.resources.openRawResource(R.raw.recipes_education)
            recipes = RecipeStorageResourceLoader.reloadLocalStorage(inputStream)
            cacheStorage.cache.saveRecord(RECIPES_CACHE_KEY, Record(recipes, false), Recipes::class.java)
            // Version 0 marks bundled data, so any remote version of 1 or higher triggers a
            // download.
            preferenceManager.dataVersion = 0
        }

        recipeStorage = recipes

        val imagesUpdater = UpdateIngredientsImages()
        imagesUpdater.update(preferenceManager, context)
    }

    override fun checkForUpdates(onUpdate: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val version = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                recipesRepository.getVersions()?.version
            }

            // For example, remote 3 with stored 3 is skipped, while stored 2 downloads; a null
            // version also skips.
            if (version == null || version <= preferenceManager.dataVersion) {
                return@launch
            }

            // Retrieve recipes from web
            val recipesData = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                recipesRepository.getRecipes()
            }

            // Save recipes repository and set db version after successful download
            if (recipesData != null) {
                // A null download saves nothing and leaves the version unchanged, so the next call
                // retries.
                cacheStorage.cache.saveRecord(RECIPES_CACHE_KEY, Record(recipesData, false), Recipes::class.java)
                preferenceManager.dataVersion = version

                recipeStorage = recipesData

                // Runs on the Main dispatcher after recipeStorage already holds the new data.
                onUpdate()
            }
        }
    }
}
