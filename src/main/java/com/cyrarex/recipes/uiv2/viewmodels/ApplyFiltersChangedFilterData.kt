/*
 * Reads the stored filter model, compares it with the given one through collectFilterChanges, and
 * stores the new model only when that call returns true. It then returns the FilterData it passed
 * in, or null when no change was found.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.FilterDataExtensions
import com.cyrarex.recipes.storage.model.FilterModel

internal class ApplyFiltersChangedFilterData(private val viewModel: FiltersViewModel,
                                             private val filterModel: FilterModel) {
    suspend operator fun invoke(): FilterData? {
        val filterModelOld = viewModel.preferenceManager.filterState
        // Starts empty and serves as the receiver for collectFilterChanges; it is returned only
        // when that call returns true.
        val filterData = FilterData()

        // Only persist the new state when something actually changed
        return if (with(FilterDataExtensions) { filterData.collectFilterChanges(filterModelOld, filterModel) }) {
            viewModel.preferenceManager.filterState = filterModel
            filterData
        } else {
            null
        }
    }
}
