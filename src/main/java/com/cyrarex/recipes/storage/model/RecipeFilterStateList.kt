/*
 * Splits the filter states, once at construction, into all recipes, matching recipes and
 * non-matching states, each kept in input order.
 */
package com.cyrarex.recipes.storage.model

class RecipeFilterStateList(val recipeFilterStates: Array<RecipeFilterState>) {

    val allRecipes: Array<Recipe> = recipeFilterStates.map { it.recipe }.toTypedArray()
    val filterMatchRecipes: Array<Recipe> = recipeFilterStates.filter { it.matchFilters }.map { it.recipe }.toTypedArray()
    val filterNotMatchRecipeStates: Array<RecipeFilterState> = recipeFilterStates.filter { !it.matchFilters }.toTypedArray()

}
