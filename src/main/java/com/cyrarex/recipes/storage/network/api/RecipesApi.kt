/*
 * Fetches recipe content and its version info. getRecipes returns a Deferred, while getVersions is
 * a suspend function that is called directly.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.network.dto.VersionsDto
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface RecipesApi {
    @GET("content")
    fun getRecipes(
    ): Deferred<Recipes>

    @GET("content/version")
    suspend fun getVersions(): VersionsDto
}
