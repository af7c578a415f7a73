/*
 * Shows recipe search results on top of the shared recipe list base adapter, with a header row
 * built for the first position. Each new search result from the view model replaces the list, and
 * a null result counts as an empty list. The header hosts a horizontal tag list driven by a
 * SearchTagsRecyclerAdapter that shares this view model. When user data changes, the search runs
 * again, and its new result comes back through the observer.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.databinding.ListitemV2RecipesSearchHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewholders.RecipesSearchHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class SearchRecipeListRecyclerAdapter(
    fragment: MainActivityDirectFragment, val viewModel: RecipesViewModel
) : RecipeListRecyclerAdapterBase(
    fragment
) {

    init {
        viewModel.recipeSearchResult.observe(fragment.viewLifecycleOwner) {
            // A null result becomes an empty model, so the list clears instead of keeping old
            // rows.
            setRecipeList(it ?: FilteredRecipeListModel(listOf()))
            notifySmartDataSetChanged()
        }
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): RecipesSearchHeaderRecipeViewHolder {
        val binding = ListitemV2RecipesSearchHeaderRecipeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecipesSearchHeaderRecipeViewHolder(binding)
    }


    override fun setupHeader(holder: RecipeViewHolderBase) {
        // Only the search header type has a tag list; other holders passed in are left as they
        // are.
        if (holder is RecipesSearchHeaderRecipeViewHolder) {
            // Shares viewModel so the tag row observes the tags from the same search.
            holder.tagListRecyclerView.adapter = SearchTagsRecyclerAdapter(fragment, viewModel)
            holder.tagListRecyclerView.layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun updateModelAfterUserDataChanges() {
        // The refreshed result reaches the list through the recipeSearchResult observer in init,
        // not through a return value.
        viewModel.searchRecipes()
    }

}
