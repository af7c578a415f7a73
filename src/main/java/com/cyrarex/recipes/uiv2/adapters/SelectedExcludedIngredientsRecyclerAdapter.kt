package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2ExcludedIngredientApplyButtonBinding
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel

/**
 * The exclude-ingredient search screens' strip: the working list being edited there as tags,
 * followed by a button that commits it. Removing a tag changes only the working list.
 */
class SelectedExcludedIngredientsRecyclerAdapter(
    fragment: Fragment,
    viewModel: FiltersViewModel
) : SelectedExcludedIngredientsRootRecyclerAdapter(fragment, viewModel) {

    override val shownIngredients: LiveData<List<String>>
        get() = viewModel.excludeIngredientsChanges

    override fun removeIngredient(item: String) = viewModel.removeExcludeIngredientChanges(item)

    override fun createButtonViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CommitButtonViewHolder(
            ListitemV2ExcludedIngredientApplyButtonBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Keeps the layout's label; only the background follows the theme.
     */
    inner class CommitButtonViewHolder(binding: ListitemV2ExcludedIngredientApplyButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.applyButtonWrapper.setBackgroundResource(buttonBackgroundResourceId)
            binding.applyButtonWrapper.setOnClickListener {
                viewModel.applyExcludeIngredients()
            }
        }
    }
}
