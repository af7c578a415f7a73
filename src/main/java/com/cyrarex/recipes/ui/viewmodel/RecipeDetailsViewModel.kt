/*
 * Holds what a recipe detail screen shows: the list-item fields go to RecipeListItemViewModel with
 * false as its last argument, and the rest implement IRecipeDetailsModel. Its type is always
 * Recipe, the type that RecipeDetailKeyManager gives keys starting with 'r'.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.model.IIngredientModel

class RecipeDetailsViewModel(
	id: String,
	name: String,
	image: String?,
	time: String,
	override val servings: String,
	isFavorite: Boolean,
	rating: Int?,
	ingredients: List<IIngredientModel>,
	override val methodSteps: List<String>,
	override val tags: List<TagInfo>,
	override val tips: List<String>,
	override val nutrition: RecipeNutritionModel,
	override val mealPlannerNutrition: MealPlannerRecipeNutritionModel,
	override val fibreSources: List<String>,
	override val coverImages: List<String>?,
	isNew: Boolean,
) : RecipeListItemViewModel(id, name, image, isFavorite, rating, isNew, time, false), IRecipeDetailsModel {

	/**
	 * Declared var, so the ingredient list can be replaced after construction, unlike the other
	 * detail fields.
	 */
	override var ingredients: List<IIngredientModel> = ingredients
	override val type: DetailModelType = DetailModelType.Recipe

	companion object {
		/**
		 * Builds an empty recipe under the given key, with two servings, zero nutrition, empty
		 * lists and no image, covers or rating.
		 */
		fun custom(
			key: String,
			name: String
		): RecipeDetailsViewModel {
			return RecipeDetailsViewModel(
				id = key,
				name = name,
				image = null,
				time = "",
				servings = "2",
				isFavorite = false,
				rating = null,
				ingredients = listOf(),
				methodSteps = listOf(),
				tags = listOf(),
				tips = listOf(),
				nutrition = RecipeNutritionModel(0, 0, 0, 0, 0, 0),
				mealPlannerNutrition = MealPlannerRecipeNutritionModel(0f, 0f, 0f, 0f),
				fibreSources = listOf(),
				coverImages = null,
				isNew = false
			)
		}
	}
}
