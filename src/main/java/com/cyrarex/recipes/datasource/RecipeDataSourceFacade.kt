/*
 * Routes recipe lookups to either the recipe or the lunch box data source, depending on the
 * DetailModelType that recipeDetailKeyManager reports for the id. getRecipeListForCart builds on
 * these lookups to produce the shopping cart. It skips custom recipes and scales ingredients to
 * the requested servings. It also expands each lunch box into the recipes linked from its
 * components.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import com.cyrarex.recipes.storage.model.RecipeUserDataStorage
import com.cyrarex.recipes.ui.viewmodel.DetailModelType
import com.cyrarex.recipes.ui.viewmodel.IMealPlanItemModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager

private const val CUSTOM_PREFIX = "r_custom"

class RecipeDataSourceFacade(
        val preferenceManager: PreferenceManager,
        val recipeDataSource: RecipeDataSource,
        val lunchBoxDataSource: LunchBoxDataSource,
        val recipeDetailKeyManager: RecipeDetailKeyManager) {

    /**
     * The default arguments are read from preferenceManager at each call that omits them.
     */
    fun getRecipeListItemById(recipeId: String,
                              recipeUserDataList: RecipeUserDataStorage = preferenceManager.recipeUserDataList,
                              filterState: FilterModel = preferenceManager.filterState): IRecipeListItemModel? {
        // The when is used as an expression without else, so every DetailModelType value needs a
        // branch here and in the two lookups below.
        return when(recipeDetailKeyManager.getDetailModelType(recipeId)) {
            DetailModelType.Recipe -> recipeDataSource.getRecipeListItemById(recipeId, recipeUserDataList, filterState)
            DetailModelType.LunchBox -> lunchBoxDataSource.getLunchBoxListItemById(recipeId, filterState)
        }
    }

    fun getMealPlanItemById(recipeId: String): IMealPlanItemModel? {
        return when(recipeDetailKeyManager.getDetailModelType(recipeId)) {
            DetailModelType.Recipe -> recipeDataSource.getMealPlanItemById(recipeId)
            DetailModelType.LunchBox -> lunchBoxDataSource.getLunchBoxMealPlanItemById(recipeId)
        }
    }

    fun getRecipeById(recipeId: String): IRecipeDetailsModel? {
        return when(recipeDetailKeyManager.getDetailModelType(recipeId)) {
            DetailModelType.Recipe -> recipeDataSource.getRecipeById(recipeId)
            DetailModelType.LunchBox -> lunchBoxDataSource.getLunchBoxById(recipeId)
        }
    }

    /**
     * The marker is matched anywhere in the id, not only at its start.
     */
    fun getCustomRecipeById(recipeId: String): IRecipeDetailsModel? {
        return if (recipeId.contains(CUSTOM_PREFIX))
            recipeDataSource.getCustomRecipeById(recipeId)
        else
            null
    }

    fun getRecipeListForCart(recipes: List<MixerStateStorageItemBase>,
                             defaultNumberOfServings: () -> Int?): List<IRecipeDetailsModel> {
        // Servings of lunch box components that don't follow the global servings, summed per recipe
        val componentServings = mutableMapOf<String, Int>()

        // Custom recipes are left out of the cart; a null key on any item throws here.
        val nonCustomRecipes = recipes.filterNot { it.key!!.contains(CUSTOM_PREFIX) }

        val intermediate = nonCustomRecipes.flatMap {
            // A recipe that can no longer be found is skipped; the rest of the cart is kept.
            val recipe = getRecipeById(it.key!!) ?: return@flatMap emptyList<IRecipeDetailsModel>()
            // The item's own servings take precedence; if both are null, ingredient quantities
            // stay at the recipe's base servings.
            val servings = it.numberOfServings ?: defaultNumberOfServings()

            if (servings != null) {
                recipe.ingredients.forEach { ingredient ->
                    ingredient.modifyServings(recipe.servings.toInt(), servings)
                }
            }

            val result = mutableListOf(recipe)

            // Lunch box components with a non-blank recipe link are expanded into their own
            // recipes.
            if (recipeDetailKeyManager.getDetailModelType(it.key!!) == DetailModelType.LunchBox) {
                lunchBoxDataSource.getComponentsByLunchBoxKey(it.key!!)
                        .filterNot { ref -> ref.recipelink.isNullOrBlank()}
                        .forEach { ref ->
                    val recipeLink = ref.recipelink!!

                    val recipeDetails = recipeDataSource.getMealPlanItemById(recipeLink) ?: return@forEach

                    // Components that follow the global servings are added right after their lunch
                    // box, scaled to the same servings; the others are summed per link and added
                    // after all items. When servings is null, 0 is added to that sum.
                    if (recipeDetails.useGlobalServingsAsDefault) {
                        result.add(recipeDataSource.getRecipeById(recipeLink, servings) ?: return@forEach)
                    } else {
                        componentServings[recipeLink] = (componentServings[recipeLink] ?: 0) + (servings ?: 0)
                    }
                }
            }

            return@flatMap result
        }

        // Component recipes with summed servings come after every item-derived recipe, so one link
        // used by several lunch boxes appears once.
        val cartRecipes = intermediate.toMutableList()

        // Summed servings are rounded up to a whole multiple of the recipe's default servings
        for ((recipeLink, totalServings) in componentServings) {
            val recipeDetails = recipeDataSource.getMealPlanItemById(recipeLink) ?: continue
            // Integer ceiling to a multiple: with total 5 and default 4, (4/4+1)*4 = 8; with total
            // 8, (7/4+1)*4 = 8. A total of 0 gives (-1/4+1)*4 = 4, because Kotlin integer division
            // truncates toward zero.
            val roundedServings = ((totalServings - 1) / recipeDetails.defaultRecipeServings + 1) * recipeDetails.defaultRecipeServings
            cartRecipes.add(recipeDataSource.getRecipeById(recipeLink, roundedServings) ?: continue)
        }

        return cartRecipes
    }
}
