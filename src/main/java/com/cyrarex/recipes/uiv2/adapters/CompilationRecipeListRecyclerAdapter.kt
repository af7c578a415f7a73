/*
 * Lists the recipes of the selected compilation using the shared recipe list adapter, with a
 * header as the first item. The recipe list comes from the tag category list in the view model and
 * redraws through the base adapter's smart refresh. The header shows the selected compilation's
 * title and cover and a recipe count, all kept current by observers. After user data changes, the
 * list is loaded again for the same compilation.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2CategoryHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.CategoryHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class CompilationRecipeListRecyclerAdapter
    (fragment: MainActivityDirectFragment, val viewModel: RecipesViewModel) : RecipeListRecyclerAdapterBase(fragment) {

    init {
        viewModel.tagCategoryRecipeList.observe(fragment.viewLifecycleOwner) {
            setRecipeList(it)
            notifySmartDataSetChanged()
        }
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): CategoryHeaderRecipeViewHolder {
        val inflater = LayoutInflater.from(fragment.requireContext())
        val binding = ListitemV2CategoryHeaderRecipeBinding.inflate(inflater, parent, false)
        return CategoryHeaderRecipeViewHolder(binding)
    }

    // Each call adds new observers bound to the view lifecycle, so repeated header binding stacks
    // observers until the view is destroyed.
    override fun setupHeader(holder: RecipeViewHolderBase) {
        if (holder is CategoryHeaderRecipeViewHolder) {
            viewModel.selectedCompilation.observe(fragment.viewLifecycleOwner) {
                // Before any compilation is selected the header is left as it was.
                it ?: return@observe
                holder.categoryTitleTextView.text = it.text
                pictureProducer.setImageTo(it.coverImage, holder.categoryImageView)
            }

            viewModel.tagCategoryRecipeList.observe(fragment.viewLifecycleOwner) { model ->
                holder.recipesCounterTextView.text = buildRecipesCounterString(model.allRecipes.size)
            }
        }
    }

    override fun updateModelAfterUserDataChanges() {
        // Reloads the selected compilation's list, sorted descending as when it was selected. Does
        // nothing when no compilation is selected.
        viewModel.selectedCompilation.value?.let {
            viewModel.getTagRecipeList(it.value, sortingDesc = true, compilationKey = it.shareKey)
        }
    }
}
