/*
 * Shows a lunch box on the shared recipe detail screen. It hides the sections the lunch box does
 * not use, draws its inner recipes with Compose, and points servings and recipe data at the lunch
 * box live data in the recipe data view model. Opening an inner recipe, or building the basket,
 * derives that recipe's servings from the lunch box servings. Servings changes are saved either
 * for the recipe or for the current meal-plan day, depending on the dialog mode.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.uiv2.compose.InnerRecipeListCompose
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataNavigationPosition
import com.cyrarex.recipes.utils.ContextUtils

class LunchBoxDataFragment() : RecipeDataFragmentBase() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These sections stay hidden for as long as this view exists; nothing in this class shows
        // them again.
        listOf(
            binding.cookingTimeAndRatingWrapper,
            binding.tagListRecyclerView,
            binding.myNotesWrapper,
            binding.tipsContentWrapper,
            binding.startCookingButtonWrapper,
            binding.shareRecipeImageView
        ).forEach {
            it.isGone = true
        }

        binding.innerRecipeListComposeView.setContent {
            val application = with(ContextUtils) { requireContext().requireRecipesApplication() }
            InnerRecipeListCompose(
                application,
            )
            { recipeId ->
                val recipeDataViewModel = viewModelProvider.recipeDataViewModel
                // Taps on recipes without a meal-plan item do nothing. The `!!` needs the lunch
                // box servings to be set already. The rounding divides by defaultRecipeServings,
                // so that value must be positive: with servings 5 and default 2, (5 + 1) / 2 * 2
                // gives 6, and with servings 4 and default 4 it stays 4.
                recipeDataViewModel.recipeDataSource.getMealPlanItemById(recipeId)?.let { mealPlanItemModel ->
                    val servings = recipeDataViewModel.lunchBoxNumberOfServings.value!!
                    // Recipes with their own default servings are scaled up to the nearest multiple of that default
                    recipeDataViewModel.loadRecipe(
                        recipeId,
                        if (mealPlanItemModel.useGlobalServingsAsDefault) servings
                        else ((servings + mealPlanItemModel.defaultRecipeServings - 1) / mealPlanItemModel.defaultRecipeServings) * mealPlanItemModel.defaultRecipeServings
                    )
                    // Navigation runs only after loadRecipe has been called, so the detail
                    // position opens for the recipe just requested.
                    recipeDataViewModel.goToNavigationPosition(RecipeDataNavigationPosition.RecipeData)
                }
            }
                .InnerRecipeList(
                    viewModelProvider.recipeDataViewModel.innerRecipes
                )
        }

        binding.recipeTitleTextView.setOnClickListener {
            // This only raises a flag on the view model; whatever observes
            // lunchBoxRenameDialogOpened opens the rename dialog.
            viewModelProvider.recipeDataViewModel.lunchBoxRenameDialogOpened.postValue(true)
        }
    }


    override fun getNumberOfServingsLiveData(): LiveData<Int> {
        return viewModelProvider.recipeDataViewModel.lunchBoxNumberOfServings
    }

    override fun getRecipeLiveData(): MediatorLiveData<IRecipeDetailsModel> {
        return viewModelProvider.recipeDataViewModel.lunchBox
    }

    override fun getIngredientListForBasket(): List<IIngredientModel> {
        // Starts from the base list and appends each inner recipe's ingredients. Entries are added
        // without merging, so one ingredient used by two recipes shows up twice.
        val currentIngredientList = super.getIngredientListForBasket().toMutableList()
        viewModelProvider.recipeDataViewModel.innerRecipes.value?.forEach { recipe ->
            recipeDataSource.getMealPlanItemById(recipe.id)?.let { mealPlanItemModel ->
                val servingsCount = viewModelProvider.recipeDataViewModel.lunchBoxNumberOfServings.value!!.let { servings ->
                    if (mealPlanItemModel.useGlobalServingsAsDefault) servings
                    else ((servings + mealPlanItemModel.defaultRecipeServings - 1) / mealPlanItemModel.defaultRecipeServings) * mealPlanItemModel.defaultRecipeServings
                }
                // Each recipe is loaded at the same rounded-up servings used when it is opened.
                // Recipes with no meal-plan item, no details or null ingredients add nothing.
                recipeDataSource.getRecipeById(recipe.id, servingsCount)?.let { recipeDetailsModel ->
                    recipeDetailsModel.ingredients?.let {
                        currentIngredientList.addAll(it)
                    }
                }
            }

        }
        return currentIngredientList
    }

    override fun changeNumberOfServings(direction: Boolean) {
        // If the lunch box or its id is null, the callback does nothing. In the Common branch the
        // lambda returns what saveNumberOfServings returns; in the ActiveMealPlan branch it
        // returns null.
        viewModelProvider.recipeDataViewModel.changeNumberOfServingsForLunchBox(direction) { mode, newNumberOfServings ->
            viewModelProvider.recipeDataViewModel.lunchBox.value?.id?.let {
                when (mode) {
                    DialogBehaviorMode.Common -> viewModelProvider.recipeDataViewModel.saveNumberOfServings(
                        recipeId = it,
                        numberOfServings = newNumberOfServings,
                    )

                    DialogBehaviorMode.ActiveMealPlan -> {
                        viewModelProvider.mealPlannerViewModel.setNumberOfServingsForCurrentDay(
                            recipeId = it,
                            numberOfServings = newNumberOfServings,
                        )
                        null
                    }
                }
            }
        }
    }

    override fun setRecipeName(name: String) {
        // The two trailing spaces matter: the pencil image replaces the last one and the other
        // keeps a gap. For "Soup" the text is 6 characters long, and the span covers index 5 to 6.
        val recipeTitleForEdit = SpannableStringBuilder("$name  ").apply {
            setSpan(
                ImageSpan(requireContext(), R.drawable.ic_edit_pencil, ImageSpan.ALIGN_BASELINE),
                length - 1, length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // BufferType.SPANNABLE keeps the image span when the text is set.
        binding.recipeTitleTextView.setText(recipeTitleForEdit, TextView.BufferType.SPANNABLE)

    }
}
