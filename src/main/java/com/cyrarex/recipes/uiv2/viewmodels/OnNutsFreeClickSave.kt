/*
 * Saves the view model's whole current filter value to the preference manager, not just one flag.
 */
package com.cyrarex.recipes.uiv2.viewmodels

internal class OnNutsFreeClickSave(private val viewModel: FiltersViewModel) {
    suspend operator fun invoke() {
        viewModel.preferenceManager.filterState = viewModel._filter.value
    }
}
