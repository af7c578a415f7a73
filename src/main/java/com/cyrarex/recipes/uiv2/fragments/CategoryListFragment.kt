/*
 * Shows the recipe categories in a two-column grid under a collapsing app bar, and keeps the
 * grid's first visible item and the app bar offset in the shared recipes view model so both come
 * back when the view is rebuilt. onCreateView must run first to set the binding. onViewCreated
 * installs the adapter and grid, replays the saved state after layout, and then listens for scroll
 * and offset changes that write that state back. onPause saves the position once more.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2CategoryListBinding
import com.cyrarex.recipes.uiv2.adapters.CategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import kotlin.math.abs
import kotlin.math.max

class CategoryListFragment : MainActivityDirectFragment() {
    private lateinit var binding: FragmentV2CategoryListBinding
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes
    /**
     * This screen always hides the bottom navigation view.
     */
    override val showBottomNavigationView = false
    /**
     * Previous app bar offset, starting at 0 (fully expanded); each new offset is compared with it
     * to tell whether the bar is collapsing.
     */
    private var lastOffset = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2CategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The cast holds because onViewCreated installs a GridLayoutManager; the stored value is
        // an adapter index, or -1 when nothing is visible.
        val layoutManager = binding.categoriesListRecyclerView.layoutManager as GridLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        viewModelProvider.recipesViewModel.categoryListScrollPosition.value = firstVisibleItemPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val title = stringDataSource.getString("recipes")
            recipesTitleTextView.text = title
            collapsedTitleTextView.text = title

            val adapter = CategoryListRecyclerAdapter(
                fragment = this@CategoryListFragment,
                viewModel = viewModelProvider.recipesViewModel,
                eventLogger = eventLogger
            )
            categoriesListRecyclerView.adapter = adapter
            // Two columns; this manager must be set before the posted restore below casts it.
            categoriesListRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            backLayout.setOnClickListener {
                goToNavigationPosition(NavigationPosition.RecipesRoot)
            }

            // Positions 0 and -1 are skipped because the grid already starts at the top; the
            // scroll is posted so it runs after the first layout, putting the saved item flush
            // with the top edge.
            viewModelProvider.recipesViewModel.categoryListScrollPosition.value?.let {
                if (it > 0) {
                    categoriesListRecyclerView.post {
                        (categoriesListRecyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(it, 0)
                    }
                }
            }

            // Any saved offset other than exactly 0 restores the bar fully collapsed, without
            // animation, so a half-collapsed bar comes back collapsed.
            viewModelProvider.recipesViewModel.categoryListAppBarOffset.value?.let {
                appBarLayout.post {
                    appBarLayout.setExpanded(it == 0, false)
                }
            }

            // Fades the large title out and the collapsed title in as the app bar collapses
            appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
                val maxVerticalOffset = appBarLayout.totalScrollRange
                // Offsets run from 0 down to -totalScrollRange, so this is the collapsed fraction
                // from 0 to 1; for example, offset -150 with range 300 gives 0.5.
                val percentage = abs(offset).toFloat() / maxVerticalOffset
                // An offset more negative than last time means the bar is collapsing.
                val movingUp = offset < lastOffset

                lastOffset = offset
                viewModelProvider.recipesViewModel.categoryListAppBarOffset.value = offset

                recipesTitleTextView.apply {
                    // Reaches 0 at half collapse; a fraction of 0.25 gives 0.5.
                    alpha = max(0f, 1f - percentage * 2)
                    // Collapsing lifts the title by up to 50 px, while expanding sets it below its
                    // rest position; a fraction of 0.4 gives -20 when collapsing and 30 when
                    // expanding.
                    translationY = if (movingUp) {
                        -(50 * percentage)
                    } else {
                        50 * (1 - percentage)
                    }
                }

                collapsedTitleTextView.apply {
                    // Stays 0 until half collapse, then rises to 1, so 0.75 gives 0.5 and both
                    // titles are invisible at the midpoint.
                    alpha = max(0f, (percentage - .5f) * 2)
                }
            }
            categoriesListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // Saved on every scroll as well as in onPause, so the view model tracks the
                    // latest first visible index.
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    viewModelProvider.recipesViewModel.categoryListScrollPosition.value = firstVisibleItemPosition
                }
            })
        }
    }
}
