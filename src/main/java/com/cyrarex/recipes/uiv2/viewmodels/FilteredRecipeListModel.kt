/*
 * Sorts recipes into suitable, not-suitable and locked lists with a deduplicated combined list,
 * and merges several such models into one.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel

open class FilteredRecipeListModel<T : IRecipeBaseModel> {
    val suitableRecipes: List<T>
    val notSuitableRecipes: List<T>
    val lockedRecipes: List<T>
    val allRecipes: List<T>

    constructor(recipes: List<T>) {
        suitableRecipes = recipes.filter { it.isFilterMatch }
        // Recipes split on isFilterMatch; this constructor never fills the locked list.
        notSuitableRecipes = recipes.filter { !it.isFilterMatch }
        lockedRecipes = emptyList()
        // union builds a set, so equal recipes appear once, in first-seen order: [a, b] union [b,
        // c] gives [a, b, c].
        allRecipes = (suitableRecipes union notSuitableRecipes).toList()
    }

    constructor(suitableRecipes: List<T>, notSuitableRecipes: List<T>, lockedRecipes: List<T>) {
        this.suitableRecipes = suitableRecipes
        this.notSuitableRecipes = notSuitableRecipes
        this.lockedRecipes = lockedRecipes
        this.allRecipes = (suitableRecipes union notSuitableRecipes union lockedRecipes).toList()
    }

    /**
     * Leaves out locked recipes, unlike allRecipes.
     */
    fun getAvailableRecipes() = (suitableRecipes union notSuitableRecipes).toList()

    companion object {
        fun <T : IRecipeBaseModel> List<FilteredRecipeListModel<T>>.union(): FilteredRecipeListModel<T> {
            // flatMap concatenates, so duplicates across models stay in the three lists and only
            // allRecipes drops them.
            val suitable = this.flatMap { it.suitableRecipes }
            val notSuitable = this.flatMap { it.notSuitableRecipes }
            val locked = this.flatMap { it.lockedRecipes }
            return FilteredRecipeListModel(suitable, notSuitable, locked)
        }
    }
}
