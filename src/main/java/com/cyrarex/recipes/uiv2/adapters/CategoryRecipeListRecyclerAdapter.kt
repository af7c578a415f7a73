/*
 * Lists the recipes of the selected category, with a header row that shows the category's title,
 * icon and recipe count. The base class handles creating and binding rows. This subclass supplies
 * the header holder, fills it, and says how to reload data. Each categoryRecipeList emission
 * replaces the list and calls notifySmartDataSetChanged. After user data changes, the list is
 * requested again through the view model.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.ListitemV2CategoryHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.CategoryHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class CategoryRecipeListRecyclerAdapter(
    fragment : MainActivityDirectFragment,
    val viewModel: RecipesViewModel) : RecipeListRecyclerAdapterBase(fragment) {

    /**
     * Inflates the header layout used for the first row.
     */
    override fun buildFirstRecipeViewHolder(parent: ViewGroup): CategoryHeaderRecipeViewHolder {
        val binding = ListitemV2CategoryHeaderRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHeaderRecipeViewHolder(binding)
    }

    /**
     * Holders of any other type are left untouched. The two observers keep the header's title,
     * icon and counter in step with later changes for as long as the fragment's view lives.
     */
    override fun setupHeader(holder: RecipeViewHolderBase) {
        if (holder is CategoryHeaderRecipeViewHolder) {
            viewModel.selectedCategory.observe(fragment.viewLifecycleOwner) {
                // A null selection leaves the header showing whatever it showed before.
                if (it == null)
                    return@observe

                holder.categoryTitleTextView.text = it.name
                it.appearance.icon?.let { icon ->
                    pictureProducer.setImageTo(icon, holder.categoryImageView)
                }
            }
            viewModel.categoryRecipeList.observe(fragment.viewLifecycleOwner) { category ->
                //Setup recipe counter
                holder.recipesCounterTextView.text = buildRecipesCounterString(category.allRecipes.size)
            }
        }
    }

    /**
     * Asks the view model to load the selected category's recipes again.
     */
    override fun updateModelAfterUserDataChanges() {
        viewModel.getCategoryRecipeList()
    }

    /**
     * Registered at construction, so the fragment's view must already exist; every emission
     * replaces the rows shown below the header.
     */
    init {
        viewModel.categoryRecipeList.observe(fragment.viewLifecycleOwner) {
            setRecipeList(it)
            notifySmartDataSetChanged()
        }
    }
}
