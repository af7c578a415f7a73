/*
 * A recipe list screen built on RecipeListFragmentBase that only supplies a
 * SetRecipeListRecyclerAdapter fed by the recipes view model, with the recipes navigation item
 * active.
 */
package com.cyrarex.recipes.uiv2.fragments

import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.SetRecipeListRecyclerAdapter

class SetRecipeListFragment : RecipeListFragmentBase() {
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter(): SetRecipeListRecyclerAdapter =
        SetRecipeListRecyclerAdapter(
            this,
            viewModelProvider.recipesViewModel
        )
}
