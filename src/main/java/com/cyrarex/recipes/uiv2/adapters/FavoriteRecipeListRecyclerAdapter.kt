/*
 * Feeds favorite recipes from FavoritesViewModel into the shared base recipe list adapter and
 * supplies its header row. The init observer passes each newly published list to setRecipeList and
 * redraws the whole list. The header holder comes from buildFirstRecipeViewHolder. setupHeader
 * then gives it a localized title, a count of suitable recipes and a background colour taken from
 * the current theme.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2FavoritesHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.FavoritesHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel

class FavoriteRecipeListRecyclerAdapter(
  fragment: MainActivityDirectFragment,
  val viewModel: FavoritesViewModel
) : RecipeListRecyclerAdapterBase(fragment) {

  init {
    viewModel.favoritesRecipeList.observe(fragment.viewLifecycleOwner) { model ->
      setRecipeList(model)
      // No diff is computed, so every row, the header included, is rebound on each update.
      notifyDataSetChanged()
    }
  }

  override fun buildFirstRecipeViewHolder(parent: ViewGroup): FavoritesHeaderRecipeViewHolder {
    return FavoritesHeaderRecipeViewHolder(
      ListitemV2FavoritesHeaderRecipeBinding.inflate(
        LayoutInflater.from(fragment.requireContext()),
        parent,
        false,
      ),
    )
  }

  override fun setupHeader(holder: RecipeViewHolderBase) {
    // Only the favorites header holder type is filled in here; any other holder passed in is left
    // unchanged.
    if (holder is FavoritesHeaderRecipeViewHolder) {
      holder.favoriteRecipesTitle.text = stringDataSource.getString("favorites")

      // The counter shows the size of suitableRecipes, not of every recipe in the model, and
      // refreshes each time the list is republished.
      viewModel.favoritesRecipeList.observe(fragment.viewLifecycleOwner) { model ->
        holder.recipesCounterTextView.text = buildRecipesCounterString(model.suitableRecipes.size)
      }

      // The header background follows theme changes while the fragment's view lifecycle is active.
      fragment.viewModelProvider.settingsViewModel.theme.observe(
        fragment.viewLifecycleOwner,
      ) { model ->
        holder.headerBackgroundImageView.setBackgroundResource(model.colorResourceId)
      }
    }
  }

  override fun updateModelAfterUserDataChanges() {
    viewModel.updateFavoritesAndRatedRecipeList()
  }
}
