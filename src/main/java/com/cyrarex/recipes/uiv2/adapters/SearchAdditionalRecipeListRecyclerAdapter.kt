/*
 * Lists the choices for adding a recipe from a search: position 0 always holds a custom dish named
 * from the request text, and one row follows for each found recipe. Two LiveData observers feed
 * it, both tied to the fragment's view lifecycle. The request observer sets customDishName. The
 * result observer rebuilds recipeList through getList, which reads that name, so a request must
 * arrive before the first result. Each row type gets its own view holder, and every holder
 * receives onSelectRecipe when it is bound.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ItemMealPlannerCustomDishBinding
import com.cyrarex.recipes.databinding.ListitemV2AdditionalRecipeSearchItemBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val VIEW_TYPE_DISH_CUSTOM = 0
private const val VIEW_TYPE_DISH_DEFAULT = 1

class SearchAdditionalRecipeListRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    private val onSelectRecipe: (ItemDish) -> Any,
) : RecyclerView.Adapter<SearchAdditionalRecipeViewHolder>(), KoinComponent {

    var recipeList: List<ItemDish> = emptyList()
    val stringDataSource: StringsDataSource by inject()
    /**
     * Set only by the request observer and read by getList when a result arrives.
     */
    private lateinit var customDishName: String

    init {
        // Only the stored name and the redraw are updated here; recipeList is rebuilt only when a
        // new result arrives.
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSearchRequest.observe(fragment.viewLifecycleOwner) {
            customDishName = getName(it)
            notifyDataSetChanged()
        }
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSearchResult.observe(fragment.viewLifecycleOwner) { searchedRecipeList ->
            recipeList = getList(FilteredRecipeListModel(searchedRecipeList).allRecipes)
            notifyDataSetChanged()
        }
    }

    private fun getList(allRecipes: List<IRecipeListItemModel>): List<ItemDish> {
        val list = mutableListOf<ItemDish>()

        // The first item is always the custom dish built from the search text
        list.add(ItemCustomDish(customDishName))
        allRecipes.forEach {
            list.add(ItemDefaultDish(it))
        }

        return list
    }

    /**
     * Capitalises the first character and lowercases the rest with the default locale, so "pASTA"
     * becomes "Pasta"; null or empty input gives an empty name.
     */
    private fun getName(searchResult: String?): String {
        return if (!searchResult.isNullOrEmpty()) {
            "${searchResult.substring(0, 1).uppercase(Locale.getDefault())}${
                searchResult.substring(
                    1
                ).lowercase(Locale.getDefault())
            }"
        } else {
            ""
        }
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    /**
     * Depends on getList putting the custom dish first; an empty recipeList has a count of 0, so
     * no position is ever asked for.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_DISH_CUSTOM
            else -> VIEW_TYPE_DISH_DEFAULT
        }
    }

    override fun onBindViewHolder(
        holder: SearchAdditionalRecipeViewHolder,
        position: Int,
    ) {
        holder.bind(recipeList[position], onSelectRecipe)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SearchAdditionalRecipeViewHolder {
        // The layout is chosen by view type, so a position-0 row gets a CustomDishViewHolder and
        // every other row gets a DefaultDishViewHolder.
        return when (viewType) {
            VIEW_TYPE_DISH_CUSTOM -> {
                val binding = ItemMealPlannerCustomDishBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CustomDishViewHolder(binding)
            }

            else -> {
                val binding = ListitemV2AdditionalRecipeSearchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DefaultDishViewHolder(binding)
            }
        }
    }

}
