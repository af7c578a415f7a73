/*
 * A recipe list screen on RecipeListFragmentBase whose only addition is a
 * TagCategoryRecipeListRecyclerAdapter fed by the recipes view model, with the recipes navigation
 * item active.
 */
package com.cyrarex.recipes.uiv2.fragments

import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.TagCategoryRecipeListRecyclerAdapter

class TagCategoryRecipeListFragment : RecipeListFragmentBase() {
    override val activeNavigationViewItem: Int = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter(): TagCategoryRecipeListRecyclerAdapter =
        TagCategoryRecipeListRecyclerAdapter(
            this,
            viewModelProvider.recipesViewModel
        )
}
