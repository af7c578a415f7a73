/*
 * Dialog for picking a quantity of a custom ingredient and adding it to the basket. The plus and
 * minus clicks step the basket view model's counter. That counter's LiveData updates the shown
 * count along with the item's units. The add button dismisses the dialog, adds the item and moves
 * the fragment to the basket ingredients screen.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.view.LayoutInflater
import com.cyrarex.recipes.databinding.DialogV2CustomIngredientQuantitySelectBinding
import com.cyrarex.recipes.datasource.model.IngredientSearchModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition

class CustomIngredientQuantitySelectDialogBuilder(
    val fragment: MainActivityDirectFragment,
    val item: IngredientSearchModel
) : CustomDialogBuilder<DialogV2CustomIngredientQuantitySelectBinding>(fragment) {

    override fun inflate(): DialogV2CustomIngredientQuantitySelectBinding {
        // Inflated with no parent and not attached, since the dialog takes the root as its custom
        // view.
        return DialogV2CustomIngredientQuantitySelectBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    override fun initDialog() {
        binding.removeItemImageView.setOnClickListener {
            viewModelProvider.basketViewModel.changeCustomIngredientCounter(false)
        }
        binding.numberOfItemsTitleTextView.text = stringsDataSource.getString("numberofitems")
        binding.addIngredientTextView.text = stringsDataSource.getString("add")
        binding.addItemImageView.setOnClickListener {
            viewModelProvider.basketViewModel.changeCustomIngredientCounter(true)
        }

        // Observers follow the fragment's view lifecycle, so they stop when that view is
        // destroyed.
        viewModelProvider.basketViewModel.addCustomIngredientCounter
            .observe(fragment.viewLifecycleOwner) {
                // For example, a counter of 3 with units "g" shows "3 g".
                binding.numberOfItemsTextView.text = "$it ${item.units}"
            }

        viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) {
            binding.addIngredientButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        binding.addIngredientButton.setOnClickListener {
            dialog.dismiss()
            viewModelProvider.basketViewModel.addIngredientToBasket(item)
            fragment.goToNavigationPosition(NavigationPosition.BasketIngredients)
        }
    }
}
