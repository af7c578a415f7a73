/*
 * Shows recipe categories as cards, each with an optional icon, a title and a badge for new
 * recipes. Tapping a card stores it as the selected category in the view model and navigates to
 * the category recipe list. The list comes from the view model's LiveData, observed with the
 * fragment's view lifecycle owner, so the adapter must be built while the fragment has a view. The
 * first and last cards get doubled outer margins, computed from layout params saved when each
 * holder is created.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.CategoryViewModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesRootCategoryListRecyclerAdapter(val fragment: MainActivityDirectFragment, private val viewModel: RecipesViewModel) : RecyclerView.Adapter<RecipesRootCategoryListRecyclerAdapter.RecipesRootCategoryViewHolder>(), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens on the first bind of a category with an
     * icon.
     */
    val pictureProducer: IPictureProducer by inject()

    // Themes integration

    private val backgroundResourceId by lazy {
        // Read once, on the first onCreateViewHolder, so later theme changes do not restyle the
        // badge. The !! throws if the theme LiveData has no value yet.
        fragment.viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    // Main data

    var categoryList = listOf<CategoryViewModel>()

    // Constructor

    init {
        // Subscribe to view model
        viewModel.categoryList.observe(fragment.viewLifecycleOwner) {
            categoryList = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesRootCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView = layoutInflater.inflate(R.layout.listitem_v2_recipes_category, parent, false)
        val recipesRootCategoryViewHolder = RecipesRootCategoryViewHolder(listItemView)

        // The background is the same for every row, so it is set once when the holder is created
        // rather than on each bind.
        recipesRootCategoryViewHolder
            .view
            .findViewById<AppCompatTextView>(R.id.newRecipesCountTextView)!!
            .setBackgroundResource(backgroundResourceId)

        return recipesRootCategoryViewHolder
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecipesRootCategoryViewHolder, position: Int) {
        val categoryViewModel = categoryList[position]

        if (categoryViewModel.appearance.icon != null) {
            pictureProducer
                .setImageTo(categoryViewModel.appearance.icon, holder.view.findViewById<AppCompatImageView>(R.id.categoryImageView)!!)
        }

        holder.view.findViewById<AppCompatTextView>(R.id.categoryTitleTextView)!!.text = categoryViewModel.name

        // Click on category callback logic
        holder.view.setOnClickListener {
            // postValue queues the update on the main thread, so selectedCategory changes only
            // after this listener returns, which is after the navigation call below.
            viewModel.selectedCategory.postValue(categoryViewModel)
            fragment.goToNavigationPosition(NavigationPosition.CategoryRecipeList)
        }

        // Holders are recycled, so the badge is hidden on every bind. Otherwise a row that had a
        // badge would keep it when reused for a category with zero new recipes.
        holder.view.findViewById<RelativeLayout>(R.id.newRecipesCountWrapperLayout)!!.visibility = View.GONE

        if (categoryViewModel.newRecipesCount > 0) {
            holder.view.findViewById<RelativeLayout>(R.id.newRecipesCountWrapperLayout)!!.visibility = View.VISIBLE

            // For example, a count of 3 shows "+3".
            holder.view.findViewById<AppCompatTextView>(R.id.newRecipesCountTextView)!!.text = "+${categoryViewModel.newRecipesCount}"
        }

        // Adjust items margins
        holder.view.layoutParams = if (position == 0) {
            // Increase left margin to amount of whitespace between cards
            val layoutParams = ViewGroup.MarginLayoutParams(holder.initialLayoutParams)
            // The copy leaves initialLayoutParams unchanged. For example, a left margin of 8
            // becomes 16 for the first card only. With a single item, only this branch runs, so
            // only the left margin is doubled.
            layoutParams.also { it.leftMargin = it.leftMargin * 2 }
        } else if (position == categoryList.size - 1) {
            // Increase right margin to amount of whitespace between cards
            val layoutParams = ViewGroup.MarginLayoutParams(holder.initialLayoutParams)
            // For example, a right margin of 8 becomes 16 on the last card.
            layoutParams.also { it.rightMargin = it.rightMargin * 2 }
        } else {
            // Return initial layout params
            holder.initialLayoutParams
        }
    }

    class RecipesRootCategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Captured at creation, before any bind changes the params, so middle items can go back to
         * this baseline. The cast throws if the parent does not supply margin layout params.
         */
        val initialLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    }
}
