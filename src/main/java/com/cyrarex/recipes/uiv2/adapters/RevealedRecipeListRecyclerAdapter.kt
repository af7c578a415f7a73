/*
 * Lists revealed secret recipes under a favorites-style header, on top of the shared recipe list
 * adapter base. The view model's revealed list is observed from construction, and each update is
 * handed to the base through setRecipeList before every row is redrawn. The header shows a title,
 * and then either an empty-state message with a plate or a recipe counter, depending on the size
 * of suitableRecipes. Its background follows the settings theme. updateModelAfterUserDataChanges
 * asks the view model to rebuild the list, and the result flows back through the observer.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2FavoritesHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.FavoritesHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.SecretRecipeViewModel

class RevealedRecipeListRecyclerAdapter(fragment: MainActivityDirectFragment, val viewModel: SecretRecipeViewModel) :
    RecipeListRecyclerAdapterBase(fragment) {

    init {
        // Replaces the base adapter's recipe list and redraws all rows.
        viewModel.revealedRecipeList.observe(fragment.viewLifecycleOwner) { model ->
            setRecipeList(model)
            notifyDataSetChanged()
        }
    }

    /**
     * The first row uses the header layout. It is inflated unattached, because RecyclerView
     * attaches rows itself.
     */
    override fun buildFirstRecipeViewHolder(parent: ViewGroup): FavoritesHeaderRecipeViewHolder {
        val binding = ListitemV2FavoritesHeaderRecipeBinding.inflate(
            LayoutInflater.from(fragment.requireContext()), parent, false
        )
        return FavoritesHeaderRecipeViewHolder(binding)
    }

    /**
     * Only the header holder is filled in; any other holder is left untouched.
     */
    override fun setupHeader(holder: RecipeViewHolderBase) {
        if (holder is FavoritesHeaderRecipeViewHolder) {
            with (holder) {
                favoriteRecipesTitle.text = stringDataSource.getString("secretrecipes")
                viewModel.revealedRecipeList.observe(fragment.viewLifecycleOwner) { model ->
                    val length = (model.suitableRecipes).size
                    // With no suitable recipes, the plate and description show and the counter
                    // hides. With, say, 4 recipes, the counter shows buildRecipesCounterString(4)
                    // and the empty-state views hide.
                    if (length == 0) {
                        emptyListDescription.text = stringDataSource.getString("secretrecipesdescription")
                        emptyPlateLayout.visibility = View.VISIBLE
                        emptyListDescription.visibility = View.VISIBLE
                        recipesCounterTextView.visibility = View.GONE
                    }
                    else {
                        recipesCounterTextView.text = buildRecipesCounterString(length)
                        recipesCounterTextView.visibility = View.VISIBLE
                        emptyPlateLayout.visibility = View.GONE
                        emptyListDescription.visibility = View.GONE
                    }
                    // The header background takes the colour resource of the current theme and
                    // updates when the theme changes.
                    fragment.viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) { theme ->
                        holder.headerBackgroundImageView.setBackgroundResource(theme.colorResourceId)
                    }
                }
            }
        }
    }

    override fun updateModelAfterUserDataChanges() {
        viewModel.updateRevealedRecipeList()
    }
}
