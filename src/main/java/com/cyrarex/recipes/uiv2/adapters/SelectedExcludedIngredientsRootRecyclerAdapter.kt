/*
 * Shows the observed ingredient names as removable tag rows, followed by one trailing button row.
 * The init block observes shownIngredients on the fragment's view lifecycle, replaces items and
 * redraws the whole list on each emission. getItemViewType sends positions below items.size to tag
 * rows and the last position to the button. Subclasses change the list source, the remove action
 * and the button row through the open members, while binding and view types stay here.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2ExcludedIngredientRootManageButtonBinding
import com.cyrarex.recipes.databinding.ListitemV2ExcludedIngredientTagBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The applied excluded ingredients as struck-through tags, followed by a button that opens the
 * ingredient search. SelectedExcludedIngredientsRecyclerAdapter derives from it for the search
 * screen.
 */
open class SelectedExcludedIngredientsRootRecyclerAdapter(
    val fragment: Fragment,
    val viewModel: FiltersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent {
    companion object {
        const val ITEM_TYPE_EXCLUDED_INGREDIENT = 1
        const val ITEM_TYPE_APPLY_BUTTON = 2
    }

    /**
     * Lazy, so the theme is read only when the first button row is created; it throws if the
     * activity is not a MainActivity or the theme has no value yet.
     */
    protected val buttonBackgroundResourceId by lazy {
        ((fragment.requireActivity()) as MainActivity).viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    val stringsDataSource: StringsDataSource by inject()

    /**
     * Replaced whole on each emission; while it is still empty, only the button row is shown.
     */
    var items = emptyList<String>()

    /**
     * The list shown as tags. Read once, from init, so an override must not need state of its own
     * class.
     */
    protected open val shownIngredients: LiveData<List<String>>
        get() = viewModel.excludeIngredients

    protected open fun removeIngredient(item: String) = viewModel.removeExcludeIngredient(item)

    protected open fun createButtonViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ApplyButtonViewHolder(
            ListitemV2ExcludedIngredientRootManageButtonBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * fragment.viewLifecycleOwner throws when the fragment has no view, so the adapter must be
     * built while that view exists; the observer is then removed when the view is destroyed.
     */
    init {
        shownIngredients.observe(fragment.viewLifecycleOwner) {
            items = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the button: with 3 ingredients the count is 4, positions 0 to 2 are
        // tags and 3 is the button.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size)
            ITEM_TYPE_EXCLUDED_INGREDIENT
        else
            ITEM_TYPE_APPLY_BUTTON
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Button rows need no binding here, because their text, background and click action are
        // set once in their init.
        when (holder) {
            is SelectedExcludedIngredientViewHolder -> {
                val item = items[position]

                holder.excludedIngredientNameTextView.text = item
                // The listener captures the name rather than the position, so a tap removes the
                // ingredient that was shown when the row was bound.
                holder.removeExcludedIngredientButton.setOnClickListener {
                    removeIngredient(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_EXCLUDED_INGREDIENT -> {
                val itemExcludedIngredientBinding = ListitemV2ExcludedIngredientTagBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SelectedExcludedIngredientViewHolder(itemExcludedIngredientBinding)
            }

            else -> createButtonViewHolder(parent)
        }
    }

    /**
     * A nested class, because tag rows need nothing from the adapter.
     */
    class SelectedExcludedIngredientViewHolder(binding: ListitemV2ExcludedIngredientTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val excludedIngredientNameTextView = binding.excludedIngredientNameTextView
        val removeExcludedIngredientButton = binding.removeExcludedIngredientButton

        init {
            // Set once, because a holder is only reused for the same view type, so every tag row
            // keeps the strike-through.
            excludedIngredientNameTextView.paintFlags =
                excludedIngredientNameTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Inner, so its init can reach the adapter's theme background, strings and view model.
     */
    inner class ApplyButtonViewHolder(binding: ListitemV2ExcludedIngredientRootManageButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val applyButtonWrapper = binding.applyButtonWrapper
        private val applyButtonTextView = binding.applyButtonTextView

        init {
            applyButtonWrapper.setBackgroundResource(buttonBackgroundResourceId)
            applyButtonTextView.text = stringsDataSource.getString("excludeingredient")
            applyButtonWrapper.setOnClickListener {
                viewModel.openExcludeIngredients()
            }
        }
    }
}
