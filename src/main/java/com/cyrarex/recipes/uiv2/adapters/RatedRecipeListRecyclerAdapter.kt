/*
 * Lists rated recipes under a header row. Each emission of the view model's ratedRecipeList goes
 * to setRecipeList, followed by notifySmartDataSetChanged, while the fragment's view is alive. The
 * header shows a localized title, a counter built from the number of suitable recipes, and a
 * background colour taken from the current theme. After user data changes, the adapter asks the
 * view model to rebuild the favorites and rated lists.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2RatedHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.RatedHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel

class RatedRecipeListRecyclerAdapter(
    fragment: MainActivityDirectFragment,
    val viewModel: FavoritesViewModel
) : RecipeListRecyclerAdapterBase(fragment) {

    init {
        viewModel.ratedRecipeList.observe(fragment.viewLifecycleOwner) {
            setRecipeList(it)
            notifySmartDataSetChanged()
        }
    }

    override fun setupHeader(holder: RecipeViewHolderBase) {
        // Only the rated header holder is filled in; any other holder passes through untouched.
        if (holder is RatedHeaderRecipeViewHolder) {
            holder.ratedTitleTextView.text = stringDataSource.getString("rated")

            // The counter follows later emissions, so it updates while the header stays on screen,
            // for example showing 4 after a rating brings suitableRecipes to 4 entries.
            viewModel.ratedRecipeList.observe(fragment.viewLifecycleOwner) { ratedRecipeListItemModel ->
                holder.recipesCounterTextView.text =
                    buildRecipesCounterString(ratedRecipeListItemModel.suitableRecipes.size)
            }

            fragment.viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) { theme ->
                holder.headerBackgroundImageView.setBackgroundResource(theme.colorResourceId)
            }
        }
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): RatedHeaderRecipeViewHolder {
        // Inflated with the fragment's context instead of the parent's context.
        val binding = ListitemV2RatedHeaderRecipeBinding.inflate(
            LayoutInflater.from(fragment.requireContext()), parent, false
        )
        return RatedHeaderRecipeViewHolder(binding)
    }

    override fun updateModelAfterUserDataChanges() {
        // The refreshed list then arrives through the observer registered in init.
        viewModel.updateFavoritesAndRatedRecipeList()
    }
}
