/*
 * Lunch box details built on the list item's fields. It adds servings, ingredients, steps,
 * nutrition, fibre sources and cover images, and fixes type to LunchBox.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.model.IIngredientModel

class LunchBoxDetailsModel(
    id: String,
    name: String,
    caption: String,
    isFavorite: Boolean,
    override val servings: String,
    override val ingredients: List<IIngredientModel>,
    override val methodSteps: List<String>,
    override val nutrition: RecipeNutritionModel,
    override val mealPlannerNutrition: MealPlannerRecipeNutritionModel,
    override val fibreSources: List<String>,
    override val coverImages: List<String>?
) : LunchBoxListItemModel(id, name, caption, isFavorite), IRecipeDetailsModel {

    /**
     * A getter, so every read returns LunchBox.
     */
    override val type get() = DetailModelType.LunchBox

    /**
     * Lunch boxes carry no tags or tips, so both getters return an empty list on every read.
     */
    override val tags: List<TagInfo> get() = listOf()

    override val tips: List<String> get() = listOf()
}
