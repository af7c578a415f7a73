/*
 * Lists a category's recipes by handing the shared list base a CategoryRecipeListRecyclerAdapter
 * backed by the recipes view model.
 */
package com.cyrarex.recipes.uiv2.fragments

import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.CategoryRecipeListRecyclerAdapter

class CategoryRecipeListFragment : RecipeListFragmentBase() {
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter() = CategoryRecipeListRecyclerAdapter(this, viewModelProvider.recipesViewModel)
}
