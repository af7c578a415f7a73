/*
 * Shows recipe categories as coloured cards in a RecyclerView. Each card has an icon, a title, a
 * recipe count with the noun in the right plural form, and a badge when the category has new
 * recipes. Rows come from the view model's categoryList LiveData, which is observed from
 * construction for as long as the fragment's view lives. Every emission replaces the whole list
 * and rebinds all rows. Tapping a card posts that category as the selected one, logs a
 * category-open event, then asks the fragment to move to the category recipe list.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2TagCategoryBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.ui.viewmodel.CategoryViewModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.utils.TextFormatterUtilities
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Parameter key under which the category's event name is attached to the CategoryOpen event.
 */
private const val CATEGORY_NAME = "category"

class CategoryListRecyclerAdapter(
    val fragment : MainActivityDirectFragment,
    private val viewModel : RecipesViewModel,
    private val eventLogger : IEventLogger) : RecyclerView.Adapter<CategoryListRecyclerAdapter.CategoryViewHolder>(), KoinComponent {

    /**
     * Starts empty, so getItemCount returns 0 until the first LiveData emission arrives.
     */
    private var categoryList : List<CategoryViewModel> = listOf()

    val pictureProducer : IPictureProducer by inject()
    val stringsDataSource : StringsDataSource by inject()
    val languageManager : LanguageManager by inject()

    private val themeSelectedDayBackgroundResourceId by lazy {
        fragment.viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    /**
     * The observer is registered in the constructor, so the fragment's view must already exist
     * when the adapter is built, or viewLifecycleOwner throws. The observer stops when the view's
     * lifecycle ends.
     */
    init {
        viewModel.categoryList.observe(fragment.viewLifecycleOwner) {
            categoryList = it
            // A full refresh is used because the new list is swapped in whole, with no diff
            // against the old one.
            notifyDataSetChanged()
        }
    }

    private fun sendEvent(categoryName : String) {
        EventBuilder(EventType.CategoryOpen).setParam(CATEGORY_NAME, categoryName).logEventTo(eventLogger)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        // The image view is only set when the category has an icon.
        category.appearance.icon?.let { icon ->
            pictureProducer.setImageTo(icon, holder.binding.tagCategoryImageView)
        }
        // backgroundColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // anything else makes it throw IllegalArgumentException.
        holder.binding.rootCardView.setCardBackgroundColor(Color.parseColor(category.appearance.backgroundColor))
        holder.binding.tagCategoryTitleTextView.text = category.name
        // The number is followed by a noun form that formatNounOutput picks for the current
        // language from the three strings keyed "1recipe", "2recipe" and "5recipe".
        holder.binding.tagCategoryRecipesCountTextView.text = "${category.recipesCount} " +
            TextFormatterUtilities.formatNounOutput(
                languageManager.currentLanguageParam,
                category.recipesCount,
                stringsDataSource.getString("1recipe"),
                stringsDataSource.getString("2recipe"),
                stringsDataSource.getString("5recipe"))
        // Reset to GONE first because holders are recycled: a row reused from a category that had
        // new recipes would otherwise keep showing its badge.
        holder.binding.newRecipesCountWrapperLayout.visibility = View.GONE
        if (category.newRecipesCount > 0) {
            holder.binding.newRecipesCountWrapperLayout.visibility = View.VISIBLE
            // A brand-new category shows "New" instead of a number; otherwise, for example, 3 new
            // recipes reads "+3".
            holder.binding.newRecipesCountTextView.text =
                if (category.isNewCategory) "New" else "+${category.newRecipesCount}"
        }

        // The listener is set again on every bind, so it captures the category at this position
        // rather than the one a recycled holder showed before.
        holder.binding.root.setOnClickListener {
            // postValue hands the value to the main thread later, so observers may see the new
            // selection only after navigation has started.
            viewModel.selectedCategory.postValue(category)
            sendEvent(category.eventCategoryName)
            fragment.goToNavigationPosition(NavigationPosition.CategoryRecipeList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ListitemV2TagCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(val binding : ListitemV2TagCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
