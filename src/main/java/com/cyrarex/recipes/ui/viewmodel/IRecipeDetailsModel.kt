/*
 * Extends a list item and a shareable ingredients container with details content: servings, method
 * steps, two nutrition models, tags, tips, fibre sources and optional cover images.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.model.ISharableIngredientsContainer

interface IRecipeDetailsModel : IRecipeListItemModel, ISharableIngredientsContainer {
    /**
     * Distinguishes recipe from lunch box details. LunchBoxDetailsModel always returns LunchBox
     * here.
     */
    val type : DetailModelType
    val servings: String
    val methodSteps: List<String>
    val nutrition: RecipeNutritionModel
    val mealPlannerNutrition: MealPlannerRecipeNutritionModel
    val tags:  List<TagInfo>
    val tips: List<String>
    val fibreSources: List<String>
    val coverImages: List<String>?
}
