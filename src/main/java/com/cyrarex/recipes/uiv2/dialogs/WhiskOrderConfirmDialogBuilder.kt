/*
 * Builds the dialog shown when the basket order list is too long, offering to order only its first
 * 100 entries or to cancel. Choosing to order trims the list in the basket view model and calls
 * orderGroceries, whose string result is opened as a URI after the dialog closes.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.cyrarex.recipes.databinding.DialogV2WhiskOrderConfirmBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment

class WhiskOrderConfirmDialogBuilder(val fragment: MainActivityDirectFragment): CustomDialogBuilder<DialogV2WhiskOrderConfirmBinding>(fragment) {

    override fun inflate(): DialogV2WhiskOrderConfirmBinding =
        DialogV2WhiskOrderConfirmBinding.inflate(LayoutInflater.from(context), null, false)

    override  fun initDialog() {
        // Fills %1 in the localized format with the current size of the order list.
        binding.whiskMoreThen100Message.text = stringsDataSource.getString("toomanyformat").replace("%1", viewModelProvider.basketViewModel.ingredientsOrderList.value?.size.toString())
        binding.orderFirst100PositionsButton.text = stringsDataSource.getString("order")
        binding.cancelOrderButton.text = stringsDataSource.getString("Cancel")
        // The observer is tied to the fragment's view lifecycle, so the button background follows
        // theme changes only while that view exists.
        viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) {
            binding.orderFirst100PositionsButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }
        binding.cancelOrderButton.setOnClickListener {
            dialog.cancel()
        }
        binding.orderFirst100PositionsButton.setOnClickListener {
            // A list of 250 becomes its first 100, and a shorter list keeps every entry; the list
            // is replaced before orderGroceries is called.
            val first100 = viewModelProvider.basketViewModel.ingredientsOrderList.value?.take(100)
            if (first100 != null) {
                viewModelProvider.basketViewModel.ingredientsOrderList.value = first100
            }
            viewModelProvider.basketViewModel.orderGroceries {
                dialog.cancel()
                // The string passed to the callback is opened in whatever activity handles
                // ACTION_VIEW for that URI.
                val uri: Uri = Uri.parse(it)
                ContextCompat.startActivity(
                    fragment.requireContext(),
                    Intent(Intent.ACTION_VIEW, uri),
                    null
                )
            }
        }
    }
}
