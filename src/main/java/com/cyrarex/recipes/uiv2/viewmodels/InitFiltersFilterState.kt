/*
 * Returns the filter model currently held by the preference manager, without changing it.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.FilterModel

internal class InitFiltersFilterState(private val viewModel: FiltersViewModel) {
    suspend operator fun invoke(): FilterModel = viewModel.preferenceManager.filterState
}
