/*
 * Shows tag categories as clickable cards in a RecyclerView. The list comes from the view model's
 * LiveData, observed for the fragment's view lifecycle from construction onward. Each change
 * replaces the whole list and redraws every row. Binding takes icon and colour from each model's
 * appearance, and writes the recipe count followed by a plural noun. A tap stores the category in
 * the view model, then navigates to the category's recipe list. Because init reads
 * viewLifecycleOwner, the adapter can only be built while the fragment's view exists.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipesTagCategoryBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.TagCategoryModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.utils.TextFormatterUtilities
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesRootTagCategoryListRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    private val viewModel: RecipesViewModel
) : RecyclerView.Adapter<RecipesRootTagCategoryListRecyclerAdapter.RecipesRootTagCategoryViewHolder>(), KoinComponent {

    class RecipesRootTagCategoryViewHolder(val binding: ListitemV2RecipesTagCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both are resolved lazily through Koin on first access, which is the first bind.
     */
    val stringsDataSource: StringsDataSource by inject()
    val languageManager: LanguageManager by inject()

    /**
     * Starts empty, so no rows appear until the LiveData delivers a list.
     */
    var tagCategoryList: List<TagCategoryModel> = listOf()
    init {
        viewModel.tagCategoryList.observe(fragment.viewLifecycleOwner) { models ->
            tagCategoryList = models
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = tagCategoryList.size

    override fun onBindViewHolder(holder: RecipesRootTagCategoryViewHolder, position: Int) {
        val model = tagCategoryList[position]

        with (holder.binding) {
            // appearance must be non-null or this throws; the smart cast then lets the colour
            // lookup below skip the check.
            tagCategoryImageView.setImageResource(model.appearance!!.iconResource)
            rootCardView.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), model.appearance.colorResource)
            )
            tagCategoryTitleTextView.text = model.text
            // The count is passed with three noun forms looked up by key, and formatNounOutput
            // chooses among them for the current language.
            tagCategoryRecipesCountTextView.text = "${model.recipesCount} ${
                TextFormatterUtilities.formatNounOutput(
                    languageManager.currentLanguageParam,
                    model.recipesCount,
                    stringsDataSource.getString("1recipe"),
                    stringsDataSource.getString("2recipe"),
                    stringsDataSource.getString("5recipe")
                )
            }"
            rootCardView.setOnClickListener {
                // postValue sets the value later on the main thread, so the selection may arrive
                // after navigation has started.
                viewModel.selectedTagCategory.postValue(model)
                fragment.goToNavigationPosition(NavigationPosition.TagCategoryRecipeList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesRootTagCategoryViewHolder {
        val binding = ListitemV2RecipesTagCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecipesRootTagCategoryViewHolder(binding)
    }

}
