/*
 * Shows favorite recipes as a row of images, one item per entry in allRecipes of the view model's
 * favoritesRecipeList. The init observer replaces recipeList and redraws every item, so
 * getItemCount and onBindViewHolder read the latest snapshot. Binding draws each image in a
 * Compose view whose content comes from the injected ImageComposeFactory. Tapping an image opens
 * the main activity's recipe dialog for that recipe id.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2FavoritesMainFavoriteRecipeBinding
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FavoritesMainFavoritesListRecyclerAdapter(
  val fragment: MainActivityDirectFragment,
  viewModel: FavoritesViewModel
) : RecyclerView.Adapter<FavoritesMainFavoritesListRecyclerAdapter.FavoritesMainFavoritesViewHolder>(), KoinComponent {

  /**
   * Koin resolves this lazily, on first access, which is the first bind of a recipe that has an
   * image.
   */
  val imageComposeFactory: ImageComposeFactory by inject()

  /**
   * Starts empty, so the list shows zero items until the view model first publishes.
   */
  var recipeList = listOf<IRecipeListItemModel>()

  init {
    viewModel.favoritesRecipeList.observe(fragment.viewLifecycleOwner) { model ->
      recipeList = model.allRecipes
      notifyDataSetChanged()
    }
  }

  override fun getItemCount(): Int {
    return recipeList.size
  }

  override fun onBindViewHolder(holder: FavoritesMainFavoritesViewHolder, pos: Int) {
    val recipe = recipeList[pos]
    // Content is set only for recipes that have an image; otherwise the view's content is
    // cleared.
    if (recipe.image != null) {
      holder.binding.recipeImageComposeView.apply {
        setContent {
          imageComposeFactory.getImageComposeFor(recipe).Image()
        }
      }
    } else {
      // Holders are recycled, so clearing the content stops a recipe without an image from showing
      // the previous occupant's picture.
      holder.binding.recipeImageComposeView.setContent {}
    }

    holder.binding.recipeImageComposeView.apply {
      // The listener is replaced on every bind, so a recycled holder opens the recipe now at its
      // position, not an earlier one.
      setOnClickListener { fragment.mainActivity.showRecipeDataDialogFragment(recipe.id) }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): FavoritesMainFavoritesViewHolder {
    // The item is inflated with attachToRoot false because RecyclerView attaches the view itself.
    return FavoritesMainFavoritesViewHolder(
      ListitemV2FavoritesMainFavoriteRecipeBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
    )
  }

  class FavoritesMainFavoritesViewHolder(
    val binding: ListitemV2FavoritesMainFavoriteRecipeBinding,
  ) : RecyclerView.ViewHolder(binding.root)
}
