/*
 * Shows tag categories as tappable cards, each with an icon, a background colour, a title and a
 * localized recipe count. The initializer subscribes to the view model's tag category list. Each
 * emission replaces the whole list and redraws every row, so the adapter can only be built once
 * the fragment's view lifecycle owner exists. Tapping a card stores that category as the selected
 * one in the shared view model, then asks the fragment to move to the category's recipe list.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2TagCategoryBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.TagCategoryModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.utils.MeasureExtensions.dpToPx
import com.cyrarex.recipes.utils.TextFormatterUtilities
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TagCategoryListRecyclerAdapter(val fragment: MainActivityDirectFragment, private val viewModel: RecipesViewModel) :
    RecyclerView.Adapter<TagCategoryListRecyclerAdapter.TagCategoryViewHolder>(), KoinComponent {

    val stringsDataSource by inject<StringsDataSource>()
    val languageManager by inject<LanguageManager>()
    /**
     * Starts empty, so the list shows no rows until the view model's first emission arrives.
     */
    var tagCategoryList: List<TagCategoryModel> = emptyList()

    init {
        // Tied to the fragment's view lifecycle, so updates stop when the view is destroyed; the
        // full redraw is needed because the list is swapped whole.
        viewModel.tagCategoryList.observe(fragment.viewLifecycleOwner, Observer {
            tagCategoryList = it
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return tagCategoryList.size
    }

    override fun onBindViewHolder(holder: TagCategoryViewHolder, position: Int) {
        val tagCategoryModel = tagCategoryList[position]

        // Every category must have a non-null appearance here, since both the icon and the card
        // colour are read from it with !!.
        holder.binding.tagCategoryImageView.setImageResource(tagCategoryModel.appearance!!.iconResource)
        holder.binding.rootCardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), tagCategoryModel.appearance!!.colorResource))

        holder.binding.tagCategoryTitleTextView.text = tagCategoryModel.text
        // The number comes first, then a noun form picked by formatNounOutput from the current
        // language and the count, out of the three strings keyed 1recipe, 2recipe and 5recipe.
        holder.binding.tagCategoryRecipesCountTextView.text = "${tagCategoryModel.recipesCount} ${TextFormatterUtilities.formatNounOutput(
            languageManager.currentLanguageParam, tagCategoryModel.recipesCount, stringsDataSource.getString("1recipe"), stringsDataSource.getString("2recipe"), stringsDataSource.getString("5recipe"))}"

        // The selected category goes into the shared view model before navigating; the tag
        // category recipe adapter observes that value to fill its header.
        holder.binding.rootCardView.setOnClickListener {
            viewModel.selectedTagCategory.postValue(tagCategoryModel)
            fragment.goToNavigationPosition(NavigationPosition.TagCategoryRecipeList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagCategoryViewHolder {
        val binding = ListitemV2TagCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagCategoryViewHolder(binding)
    }

    class TagCategoryViewHolder(val binding: ListitemV2TagCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 40 dp is converted to pixels for this device and set once per holder, so rebinding a
            // recycled row does not touch it.
            val padding = 40.dpToPx(binding.root.context)
            binding.tagCategoryImageView.setPadding(padding, padding, padding, padding)
        }
    }
}
