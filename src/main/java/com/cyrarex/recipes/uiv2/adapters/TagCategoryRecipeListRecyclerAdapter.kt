/*
 * Lists the recipes of the selected tag category. The first row is a header showing the category's
 * title, icon and recipe count. RecipeListRecyclerAdapterBase does the list handling. Here the
 * initializer feeds each emission of the view model's tag category recipe list into setRecipeList
 * and notifySmartDataSetChanged. buildFirstRecipeViewHolder and setupHeader supply the header row,
 * and updateModelAfterUserDataChanges sends reloads back to the view model.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cyrarex.recipes.databinding.ListitemV2TagCategoryHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewholders.TagCategoryHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class TagCategoryRecipeListRecyclerAdapter(fragment: MainActivityDirectFragment, val viewModel: RecipesViewModel) : RecipeListRecyclerAdapterBase(fragment) {

    init {
        viewModel.tagCategoryRecipeList.observe(fragment.viewLifecycleOwner, Observer {
            setRecipeList(it)
            notifySmartDataSetChanged()
        })
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): TagCategoryHeaderRecipeViewHolder {
        val binding = ListitemV2TagCategoryHeaderRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagCategoryHeaderRecipeViewHolder(binding)
    }

    override fun setupHeader(holder: RecipeViewHolderBase) {
        if (holder is TagCategoryHeaderRecipeViewHolder) {
            // Each call adds new observers bound to the fragment's view lifecycle, and they keep
            // writing into this holder until that lifecycle ends.
            viewModel.selectedTagCategory.observe(fragment.viewLifecycleOwner, Observer {
                holder.tagCategoryTitleTextView.text = it.text
                // A category with no appearance hides the icon, so no image from an earlier
                // category is left showing.
                if (it.appearance != null) {
                    holder.tagCategoryImageView.visibility = View.VISIBLE
                    holder.tagCategoryImageView.setImageResource(it.appearance!!.iconResource)
                }
                else {
                    holder.tagCategoryImageView.visibility = View.GONE
                }
            })

            viewModel.tagCategoryRecipeList.observe(fragment.viewLifecycleOwner, Observer {
                // The count comes from allRecipes in each emitted value, so it follows every
                // reload without rebinding the header.
                holder.recipesCounterTextView.text = buildRecipesCounterString(it.allRecipes.size)
            })
        }
    }

    override fun updateModelAfterUserDataChanges() {
        // The return value is ignored, so fresh data can reach this adapter only through the
        // tagCategoryRecipeList observer.
        viewModel.getTagRecipeList()
    }
}
