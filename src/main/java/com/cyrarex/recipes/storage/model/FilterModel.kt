/*
 * Holds the complete filter state as mutable fields, with filterMode meant to take one of the
 * three companion constants. Its hashCode combines every field, including the ingredient list by
 * its content, so FilterDataExtensions can tell whether a state changed by comparing hashes.
 * equals is not overridden.
 */
package com.cyrarex.recipes.storage.model

import java.util.Objects

class FilterModel(
        var filterMode: Int,
        var excludeGluten: Boolean,
        var excludeMilk: Boolean,
        var excludeSugar: Boolean,
        var excludeNuts: Boolean,
        var excludePeanuts: Boolean,
        var excludeFish: Boolean,
        var excludeSeafood: Boolean,
        var excludeEggs: Boolean,
        var excludeMeat: Boolean,
        var lowfodmap: Boolean    ) {
    /**
     * Null means there is no cooking time limit.
     */
    var maxCookingTime: Int? = null
    var excludeIngredients: List<String> = mutableListOf()

    override fun hashCode(): Int {
        return Objects.hash(filterMode,
                excludeGluten,
                excludeMilk,
                excludeSugar,
                excludeNuts,
                excludePeanuts,
                excludeFish,
                excludeSeafood,
                excludeEggs,
                excludeMeat,
                maxCookingTime,
                excludeIngredients,
                lowfodmap)
    }

    companion object {
        const val FILTER_MODE_ALL = 0
        const val FILTER_MODE_VEGETARIAN = 1
        const val FILTER_MODE_VEGAN = 2
    }
}
