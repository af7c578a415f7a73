/*
 * Adapts a lunch box to the meal plan item interface: only id, name, calories and the sugar flag
 * come from the caller, and every other member is a fixed empty or default value.
 */
package com.cyrarex.recipes.ui.viewmodel

class LunchBoxMealPlanItemModel(
	override val id: String,
	override val name: String,
	override val calories: Int,
	override val containsSugar: Boolean
) : IMealPlanItemModel {

	/**
	 * The filter result starts as a match with no reason; these two are the only members that can
	 * change.
	 */
	override var isFilterMatch: Boolean = true
	override var filterNotMatchReason: String? = null
	override val defaultRecipeServings: Int = 1
	override val useGlobalServingsAsDefault: Boolean = false
	override val isLocked: Boolean = false
	override val type: String = ""
	override val time: String = ""
	override val rating: Int? = null
	override val mainIngredients: List<String> = listOf()
	override val tags: List<String> = listOf()
	override val mixerCodes: List<String> = listOf()
	override val image: String? = null
}
