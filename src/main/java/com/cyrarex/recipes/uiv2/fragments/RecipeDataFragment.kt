/*
 * Binds the shared recipe detail screen to the recipe data view model and decides where a change
 * in the number of servings is stored. The recipe and the servings count come straight from that
 * view model. changeNumberOfServings gives the view model a callback that receives the dialog's
 * behavior mode and the new count, and either saves the count for the recipe or applies it to the
 * meal planner's current day.
 */
package com.cyrarex.recipes.uiv2.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode

class RecipeDataFragment : RecipeDataFragmentBase() {
    override fun getNumberOfServingsLiveData(): LiveData<Int> =
        viewModelProvider.recipeDataViewModel.recipeNumberOfServings

    override fun getRecipeLiveData(): MediatorLiveData<IRecipeDetailsModel> =
        viewModelProvider.recipeDataViewModel.recipe

    override fun changeNumberOfServings(direction: Boolean) {
        // The callback's return value goes back to the view model. It is null when no recipe is
        // loaded or in meal plan mode, and in common mode it is whatever saveNumberOfServings
        // returns.
        viewModelProvider.recipeDataViewModel.changeNumberOfServingsForRecipe(direction = direction) { dialogBehaviorMode, numberOfServings ->
            val recipeId: String? = viewModelProvider.recipeDataViewModel.recipe.value?.id

            return@changeNumberOfServingsForRecipe if (recipeId == null) {
                null
            } else {
                when (dialogBehaviorMode) {
                    DialogBehaviorMode.Common -> viewModelProvider.recipeDataViewModel.saveNumberOfServings(
                        recipeId = recipeId,
                        numberOfServings = numberOfServings
                    )

                    // In meal plan mode the count is stored against the planner's current day
                    // instead of the recipe's saved servings.
                    DialogBehaviorMode.ActiveMealPlan -> {
                        viewModelProvider.mealPlannerViewModel.setNumberOfServingsForCurrentDay(
                            recipeId = recipeId,
                            numberOfServings = numberOfServings
                        )
                        null
                    }
                }
            }
        }
    }
}
