package com.cyrarex.recipes.ui.viewmodel

/**
 * A recipe offered to the meal plan. servings is the recipe's own number of servings; a plan item
 * has no cooking time and is never locked.
 */
class MealPlanItemModel(
    override val id: String,
    title: String,
    override val image: String?,
    override val mainIngredients: List<String>,
    override val type: String,
    override val calories: Int,
    override val tags: List<String>,
    mixerProductCodes: List<String>,
    override val containsSugar: Boolean,
    override val rating: Int?,
    servings: Int,
    override val useGlobalServingsAsDefault: Boolean
) : IMealPlanItemModel {
    override val name = title
    override val mixerCodes = mixerProductCodes
    override val defaultRecipeServings = servings
    override val time = ""
    override val isLocked = false
    override var isFilterMatch = true
    override var filterNotMatchReason: String? = null
}
