/*
 * Builds a rating dialog on CustomDialogBuilder: inflate supplies the binding, and initDialog
 * labels the buttons, tints the apply button from the theme and seeds the rating bar from the
 * loaded recipe. Either button sends a rating to the recipe view model, with 0 meaning discard,
 * and then cancels the dialog.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.cyrarex.recipes.databinding.DialogV2RateRecipeBinding

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class RateRecipeDialogBuilder(val fragment: Fragment):
    CustomDialogBuilder<DialogV2RateRecipeBinding>(fragment) {

    /**
     * The dialog is cancelled at once, without waiting for the favorites refresh that runs in the
     * rating callback.
     */
    private fun onRatingChange(selectedRate: Int) {
        viewModelProvider.recipeDataViewModel.onRatingChange(selectedRate) {
            viewModelProvider.favoritesViewModel.initialize()
        }
        this.dialog.cancel()
    }

    override fun inflate(): DialogV2RateRecipeBinding {
        return DialogV2RateRecipeBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initDialog() {
        binding.rateRecipeTitleTextView.text = stringsDataSource.getString("ratetitle")

        binding.applyRecipeRatingButton.text = stringsDataSource.getString("Okay")
        binding.discardRateButton.text = stringsDataSource.getString("discardrating")


        // Bound to the fragment's view lifecycle, so the button is tinted with the current theme
        // and again on each later change.
        viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) {
            binding.applyRecipeRatingButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        // Mutable because the rating listener below overwrites it. It starts at 0 when no recipe
        // is loaded.
        var curRate = viewModelProvider.recipeDataViewModel.recipe.value?.rating ?: 0
        binding.recipeRatingBar.rating = curRate.toFloat()

        // Fractional ratings are truncated, so 3.5 becomes 3.
        binding.recipeRatingBar.onRatingChangeListener = MaterialRatingBar.OnRatingChangeListener { _, rating ->
            curRate = rating.toInt()
        }

        // Decided once from the starting rating: discard is offered only if the recipe was already
        // rated.
        binding.discardRateButton.visibility = if (curRate > 0) View.VISIBLE else View.GONE
        binding.discardRateButton.setOnClickListener { onRatingChange(0) }
        binding.applyRecipeRatingButton.setOnClickListener { onRatingChange(curRate) }
    }


}
