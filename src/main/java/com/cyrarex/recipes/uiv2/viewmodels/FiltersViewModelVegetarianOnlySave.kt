/*
 * Writes the view model's current filter value into the preference manager's stored filter state.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.FilterModel

fun FiltersViewModel.saveVegetarianOnlyFilterState() {
    preferenceManager.filterState = _filter.value as FilterModel
}
