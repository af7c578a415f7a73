/*
 * Saves a custom recipe, then attaches it as an extra entry on the selected day using the item
 * model's id and default servings, and persists the plan.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel

fun MealPlannerViewModel.addCustomRecipeData(
    customRecipe: Recipe,
    recipe: MealPlanItemModel
): CalendarStateStorage? {
    val newRecipeId = recipe.id
    val servingsValue = recipe.defaultRecipeServings
    val additionalRecipe = MixerStateStorageItemBase()
    additionalRecipe.key = newRecipeId
    additionalRecipe.numberOfServings = servingsValue
    // This runs before the null check below, so the custom recipe is stored even when no plan is
    // loaded and null is returned.
    preferenceManager.addCustomRecipe(customRecipe)
    val newState = currentMealPlan.value ?: return null
    val currentItem =
        newState.items.first { x -> x.mealPlannerDate?.id == selectedMealPlanDay.value?.id }
    currentItem.additionalRecipes.add(additionalRecipe)
    preferenceManager.calendarState = newState
    return newState
}
