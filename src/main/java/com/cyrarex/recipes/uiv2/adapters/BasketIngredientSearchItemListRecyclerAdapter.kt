/*
 * Shows ingredient search results from BasketViewModel as rows with a name, a remote image and an
 * add button. The adapter subscribes at construction; each emission replaces the whole list and
 * redraws every row. Binding builds the image URL, loads it with Coil, and opens a quantity dialog
 * for that row's model.
 */
package com.cyrarex.recipes.uiv2.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.cyrarex.recipes.databinding.ListitemV2BasketSearchIngredientBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.IngredientSearchModel
import com.cyrarex.recipes.uiv2.dialogs.CustomIngredientQuantitySelectDialogBuilder
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BasketIngredientSearchItemListRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    private val viewModel: BasketViewModel,
) : RecyclerView.Adapter<BasketIngredientSearchItemListRecyclerAdapter.SearchIngredientViewHolder>(),
    KoinComponent {

    var items: List<IngredientSearchModel> = listOf()

    val stringsDataSource: StringsDataSource by inject()

    init {
        // Needs the fragment's view to exist, since viewLifecycleOwner throws outside onCreateView
        // to onDestroyView; observation ends with that view.
        viewModel.ingredientsSearchResult.observe(fragment.viewLifecycleOwner) { newItems ->
            items = newItems
            notifyDataSetChanged()
        }
    }

    inner class SearchIngredientViewHolder(val binding: ListitemV2BasketSearchIngredientBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, not per bind, because the label is the same for every row.
            binding.addIngredientButtonTextView.text = stringsDataSource.getString("add")
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SearchIngredientViewHolder, position: Int) {
        val model = items[position]
        holder.binding.searchIngredientTextView.text = model.ingredient
        // For an image named tomato the URL is ENDPOINT_IMAGES + "tomato.png"; an empty name loads
        // DEFAULT_IMAGE instead.
        val image = if (model.image.isEmpty()) DEFAULT_IMAGE else model.image
        with(holder.binding.ingredientImage) {
            val url = ENDPOINT_IMAGES+image+PNG
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .build()
            imageLoader.enqueue(request)
        }

        // Reassigned on every bind so a recycled holder opens the dialog for its current item, not
        // an earlier one.
        holder.binding.addIngredientButton.setOnClickListener {
            CustomIngredientQuantitySelectDialogBuilder(
                fragment = fragment,
                model
            ).showDialog()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SearchIngredientViewHolder {
        // False, because RecyclerView attaches the row view itself.
        val binding = ListitemV2BasketSearchIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchIngredientViewHolder(binding)
    }
}
