/*
 * Fetches recipes and version info from the recipes API; each call returns null instead of
 * throwing when the request fails, through safeApiCall.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.network.api.RecipesApi
import com.cyrarex.recipes.storage.network.dto.VersionsDto

class RecipesRepository(
        val recipesApi: RecipesApi
) : BaseRepository() {

    suspend fun getRecipes(): Recipes? = safeApiCall { recipesApi.getRecipes().await() }

    suspend fun getVersions(): VersionsDto? = safeApiCall { recipesApi.getVersions() }
}
