/*
 * Bundles the user's filter settings with their list of per-recipe data.
 */
package com.cyrarex.recipes.storage.network.model

import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.RecipeUserData

class UserData(
    val filter: FilterData,
    val recipeData: List<RecipeUserData>
)
