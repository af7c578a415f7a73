/*
 * Shows the current recipe's tags as clickable rows, refilled whenever the view model's recipe
 * changes. A click selects the tag's value in the hosting MainActivity's recipes view model. It
 * then navigates to the tag category recipe list and finally runs the optional onTagSelected
 * callback.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyrarex.recipes.databinding.ListitemV2SearchTagBinding
import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeTagsRecyclerAdapter(
    val fragment: Fragment,
    val viewModel: RecipeDataViewModel,
    val onTagSelected: () -> Unit = {}
) :
    RecyclerView.Adapter<RecipeTagsRecyclerAdapter.RecipeTagViewHolder>() {
    var tagInfoList = listOf<TagInfo>()

    init {
        // Observes with the fragment itself as owner, not its view lifecycle. A null recipe or
        // null tags give an empty list.
        viewModel.recipe.observe(fragment) {
            tagInfoList = it?.tags ?: listOf()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = tagInfoList.size

    override fun onBindViewHolder(holder: RecipeTagViewHolder, position: Int) {
        val tagInfo = tagInfoList[position]
        holder.binding.tagNameTextView.text = tagInfo.text
        // A new listener is set on each bind, so a recycled row always acts on its current tag.
        holder.binding.tagNameRootView.setOnClickListener {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            val mainActivity = (fragment.requireActivity() as MainActivity)
            mainActivity.viewModelProvider.recipesViewModel.selectTag(tagInfo.value)
            mainActivity.goToNavigationPosition(NavigationPosition.TagCategoryRecipeList)
            // callback
            onTagSelected.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeTagViewHolder =
        RecipeTagViewHolder(
            ListitemV2SearchTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class RecipeTagViewHolder(val binding: ListitemV2SearchTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
