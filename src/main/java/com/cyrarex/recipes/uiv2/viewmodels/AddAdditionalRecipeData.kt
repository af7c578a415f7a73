/*
 * Adds a recipe as an extra entry on the selected day of the current plan and saves the plan,
 * returning null if no plan is loaded.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import com.cyrarex.recipes.ui.viewmodel.IMealPlanItemModel

fun MealPlannerViewModel.addAdditionalRecipeData(
    recipeId: String,
    recipe: IMealPlanItemModel
): CalendarStateStorage? {
    val newState = currentMealPlan.value ?: return null
    // first throws if no item matches the selected day's id.
    val currentItem =
        newState.items.first { x -> x.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
    val additionalRecipe = MixerStateStorageItemBase()
    additionalRecipe.key = recipeId
    // Servings come from the plan-wide count when the recipe opts into global servings, otherwise
    // from the recipe's own default.
    additionalRecipe.numberOfServings =
        if (recipe.useGlobalServingsAsDefault) newState.numberOfServings else recipe.defaultRecipeServings
    currentItem.additionalRecipes.add(additionalRecipe)
    preferenceManager.calendarState = newState
    return newState
}
