/*
 * Shows the user's rated recipes as a list. Each row has a picture, a title, a favorite toggle and
 * a star rating, and the user can change the favorite or the rating, or open the recipe. The
 * adapter subscribes to the view model's rated list in init, replaces its whole list on each
 * emission and redraws every row. Edits are not applied locally but sent to the view model, so a
 * row changes only when a new list arrives. Observation uses the fragment's view lifecycle owner,
 * so the adapter must be created once the fragment's view exists.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2FavoritesMainRatedRecipeBinding
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FavoritesMainRatedListRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    private val viewModel: FavoritesViewModel
) :
    RecyclerView.Adapter<FavoritesMainRatedListRecyclerAdapter.FavoritesMainRatedViewHolder>(), KoinComponent {

    val pictureProducer: IPictureProducer by inject()

    var recipeList: List<IRecipeListItemModel> = listOf()

    init {
        viewModel.ratedRecipeList.observe(fragment.viewLifecycleOwner) {
            this.recipeList = it.allRecipes
            notifyDataSetChanged()
        }
    }

    class FavoritesMainRatedViewHolder(val binding: ListitemV2FavoritesMainRatedRecipeBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    override fun onBindViewHolder(holder: FavoritesMainRatedViewHolder, position: Int) {
        val item = recipeList[position]
        if (item.image != null) {
            // The file name comes from the item id, so id 42 loads "42-1.jpg". A null image clears
            // the view so a recycled row does not keep the previous recipe's picture.
            pictureProducer.setImageTo("${item.id}-1.jpg", holder.binding.recipeImageView)
        } else {
            holder.binding.recipeImageView.setImageDrawable(null)
        }
        holder.binding.isFavoriteImageView.setOnClickListener {
            // Sends the opposite of the value captured at bind time; the icon updates only after
            // the observed list emits again.
            viewModel.onFavoritesChange(item.id, !item.isFavorite)
        }
        holder.binding.isFavoriteImageView.setImageResource(
            if (item.isFavorite)
                R.drawable.ic_favorites_active
            else
                R.drawable.ic_favorites_inactive
        )

        holder.binding.recipeTitleTextView.text = item.name
        // The listener is removed before the rating is set, so the new value is not reported as a
        // user change. Otherwise a recycled holder would fire the previous item's listener.
        holder.binding.recipeRatingBar.onRatingChangeListener = null
        // A null rating shows as zero stars.
        holder.binding.recipeRatingBar.rating = (item.rating ?: 0).toFloat()
        holder.binding.recipeRatingBar.onRatingChangeListener = MaterialRatingBar.OnRatingChangeListener { ratingBar, rating ->
            viewModel.onRatingChange(item.id, rating.toInt())
        }
        holder.binding.recipeImageView.setOnClickListener {
            fragment.mainActivity.showRecipeDataDialogFragment(item.id)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesMainRatedViewHolder {
        val binding =
            ListitemV2FavoritesMainRatedRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoritesMainRatedViewHolder(binding)
    }
}
