/*
 * Lists lunch boxes through a LunchBoxListRecyclerAdapter built on lunchBoxViewModel, and asks
 * that view model to load the list once the base view setup has run.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.View
import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.adapters.LunchBoxListRecyclerAdapter

class LunchBoxListFragment : RecipeListFragmentBase() {

    override val activeNavigationViewItem: Int = R.id.navigation_v2_recipes

    override fun buildRecipeListAdapter(): LunchBoxListRecyclerAdapter {
        return LunchBoxListRecyclerAdapter(
            this@LunchBoxListFragment,
            viewModelProvider.lunchBoxViewModel,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the list is fetched again each time the view is
        // rebuilt.
        viewModelProvider.lunchBoxViewModel.getLunchBoxList()
    }
}
