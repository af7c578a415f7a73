/*
 * A recipe list screen built on RecipeListFragmentBase that only provides a
 * SpecialCategoryRecipeListRecyclerAdapter backed by the recipes view model, and marks the recipes
 * navigation item active.
 */
package com.cyrarex.recipes.uiv2.fragments

import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.SpecialCategoryRecipeListRecyclerAdapter

class SpecialCategoryRecipeListFragment : RecipeListFragmentBase() {
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter(): SpecialCategoryRecipeListRecyclerAdapter =
        SpecialCategoryRecipeListRecyclerAdapter(
            this,
            viewModelProvider.recipesViewModel
        )
}
