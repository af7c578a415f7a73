/*
 * Extends the base recipe fields with meal plan data: serving defaults, rating, calories, a sugar
 * flag, and lists of tags, ingredients and mixer codes.
 */
package com.cyrarex.recipes.ui.viewmodel

interface IMealPlanItemModel : IRecipeBaseModel {
    val type : String
    val defaultRecipeServings: Int
    val useGlobalServingsAsDefault: Boolean
    val rating: Int?
    val calories: Int
    val containsSugar: Boolean
    val tags: List<String>
    val mainIngredients: List<String>
    val mixerCodes: List<String>
}
