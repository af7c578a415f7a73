/*
 * Chooses the image composable for a recipe model by asking the key manager which detail type the
 * model's id belongs to.
 */
package com.cyrarex.recipes.uiv2.compose

import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.ui.viewmodel.DetailModelType
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager

class ImageComposeFactory(
    val appContext: RecipesApplication,
    val recipeDetailKeyManager: RecipeDetailKeyManager
) {
    fun getImageComposeFor(recipeModel: IRecipeBaseModel) : IImageCompose {
        val detailModelType = recipeDetailKeyManager.getDetailModelType(recipeModel.id)
        // This when is used as an expression, so it must cover every detail type, and a new type
        // needs its own branch here.
        return when (detailModelType) {
            DetailModelType.LunchBox -> LunchBoxImageCompose(appContext, recipeModel)
            DetailModelType.Recipe -> RecipeImageCompose(appContext, recipeModel)
        }
    }
}
