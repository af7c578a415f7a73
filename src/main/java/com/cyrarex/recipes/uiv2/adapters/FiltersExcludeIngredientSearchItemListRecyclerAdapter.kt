/*
 * Lists ingredient search results, each with a button that adds the ingredient to the exclusion
 * filter. The list comes from the view model's search result, which init observes with the
 * fragment's view lifecycle owner, so the adapter must be built after the fragment's view exists.
 * A row shows "Added" with the added icon in two cases: the ingredient is in the saved exclusions
 * when the row is bound, or it is in the pending changes after its button is tapped. Otherwise the
 * row shows the localized add label.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2FiltersExcludeIngredientSearchBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FiltersExcludeIngredientSearchItemListRecyclerAdapter(
    val fragment: Fragment,
    private val viewModel: FiltersViewModel
) :
    RecyclerView.Adapter<FiltersExcludeIngredientSearchItemListRecyclerAdapter.SearchIngredientViewHolder>(),
    KoinComponent {

    val stringsDataSource: StringsDataSource by inject()

    var items: List<String> = listOf()

    init {
        viewModel.excludeIngredientsSearchResult.observe(fragment.viewLifecycleOwner) {
            this.items = it
            notifyDataSetChanged()
        }
    }

    inner class SearchIngredientViewHolder(val binding: ListitemV2FiltersExcludeIngredientSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchIngredientViewHolder, position: Int) {
        val text = items[position]
        holder.binding.excludeIngredientTextView.text = text
        // Binding checks the saved exclusions, not the pending changes, so a pending addition is
        // not shown once the row is rebound.
        updateIfAlreadyAdded(holder, text)
        holder.binding.addExcludeIngredientButton.setOnClickListener {
            viewModel.addExcludeIngredientChanges(text)
            // After the ingredient is added to the pending changes, the row is checked against
            // that set. The tapped row then shows as added.
            updateIfAdded(holder, text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchIngredientViewHolder {
        val binding = ListitemV2FiltersExcludeIngredientSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchIngredientViewHolder(binding)
    }

    fun updateIfAdded(holder: SearchIngredientViewHolder, text: String) {
        // A null pending set counts as not added.
        val isAdded = viewModel.excludeIngredientsChanges.value?.contains(text) ?: false
        updateViewIfNeeded(isAdded, holder)
    }

    fun updateIfAlreadyAdded(holder: SearchIngredientViewHolder, text: String) {
        val isAdded = viewModel.excludeIngredients.value?.contains(text) ?: false
        updateViewIfNeeded(isAdded, holder)
    }

    fun updateViewIfNeeded(isAdded: Boolean, holder: SearchIngredientViewHolder) {
        // The label change is posted to the view's queue rather than applied at once, and
        // requestLayout lets the button be measured again for the new text length.
        holder.binding.addExcludeIngredientButtonTextView.post {
            holder.binding.addExcludeIngredientButtonTextView.text =
                if (isAdded) "Added" else stringsDataSource.getString("add")
            holder.binding.addExcludeIngredientButtonTextView.requestLayout()
        }
        // The two icons are always set opposite to each other, so exactly one of them is visible.
        if (isAdded) {
            holder.binding.addedItemImageView.isVisible = true
            holder.binding.addItemImageView.isVisible = false
        } else {
            holder.binding.addedItemImageView.isVisible = false
            holder.binding.addItemImageView.isVisible = true
        }
    }
}
