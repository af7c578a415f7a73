/*
 * Searches ingredients by keyword and returns only their names, moving the first exact
 * case-insensitive match to the front.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.datasource.model.IngredientSearchModel

fun FiltersViewModel.searchExcludeIngredientNames(
    searchRequest: String
): List<String> {
    val allByKeyword: List<IngredientSearchModel> =
        ingredientSearchContainer.search(searchRequest)
    val mergedIngredientResults = mutableListOf<IngredientSearchModel>()

    // An exact (case-insensitive) match goes first, the rest keep their order
    val showOnTop = allByKeyword.find { searchResult ->
        searchResult.ingredient.equals(searchRequest, ignoreCase = true)
    }

    // For example, "salt" over [sea salt, Salt, salted butter] gives [Salt, sea salt, salted
    // butter].
    if (showOnTop != null) {
        mergedIngredientResults.add(showOnTop)
        // Removal uses equals, so any item equal to the top one is dropped as well.
        mergedIngredientResults.addAll(allByKeyword.filter { it != showOnTop })
    } else {
        mergedIngredientResults.addAll(allByKeyword)
    }

    return mergedIngredientResults.map { it.ingredient }
}
