/*
 * Shows the tags from a recipe search as tappable rows. The observer replaces the whole tag list
 * on each new result and redraws it. Tapping a row selects that tag's value in the view model and
 * then asks the fragment to open the tag category recipe list.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2SearchTagBinding
import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class SearchTagsRecyclerAdapter(val fragment: MainActivityDirectFragment, val viewModel: RecipesViewModel) :
    RecyclerView.Adapter<SearchTagsRecyclerAdapter.SearchTagViewHolder>() {

    private var tagInfoList: List<TagInfo> = emptyList()

    init {
        viewModel.recipeSearchTagsResult.observe(fragment.viewLifecycleOwner) {
            tagInfoList = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return tagInfoList.size
    }

    /**
     * Holders are recycled, so the listener is set again on every bind and captures this
     * position's tagInfo.
     */
    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        val tagInfo = tagInfoList[position]

        holder.binding.tagNameTextView.text = tagInfo.text
        holder.binding.tagNameRootView.setOnClickListener {
            // The shown text is for display only; the selection uses tagInfo.value.
            viewModel.selectTag(tagInfo.value)
            fragment.goToNavigationPosition(NavigationPosition.TagCategoryRecipeList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        val binding = ListitemV2SearchTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchTagViewHolder(binding)
    }

    /**
     * Holds only the binding; all filling and click wiring happens in onBindViewHolder.
     */
    class SearchTagViewHolder(val binding: ListitemV2SearchTagBinding) :
        RecyclerView.ViewHolder(binding.root)
}
