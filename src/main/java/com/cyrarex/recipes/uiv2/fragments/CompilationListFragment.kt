/*
 * Shows compilations in the same two-column grid and collapsing-header layout the category screen
 * uses, and saves the first visible item and the app bar offset to the recipes view model's
 * compilation fields so the screen reopens where it was left. onViewCreated and onPause both need
 * the binding made in onCreateView. onViewCreated sets up the adapter and grid, posts the restore
 * of saved state until after layout, and registers listeners that keep that state current, while
 * onPause records the position again.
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
import com.cyrarex.recipes.uiv2.adapters.CompilationListRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import kotlin.math.abs
import kotlin.math.max

class CompilationListFragment : MainActivityDirectFragment() {
    private lateinit var binding: FragmentV2CategoryListBinding
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes
    /**
     * The bottom navigation view stays hidden here.
     */
    override val showBottomNavigationView = false
    /**
     * Last seen app bar offset; 0 matches the expanded bar, and the listener compares against it
     * to find the scroll direction.
     */
    private var lastOffset = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2CategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Valid only after onViewCreated has set the GridLayoutManager; -1 is stored when the grid
        // shows no item.
        val layoutManager = binding.categoriesListRecyclerView.layoutManager as GridLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        viewModelProvider.recipesViewModel.compilationListScrollPosition.value = firstVisibleItemPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val title = stringDataSource.getString("compilations")
            recipesTitleTextView.text = title
            collapsedTitleTextView.text = title

            val adapter = CompilationListRecyclerAdapter(
                fragment = this@CompilationListFragment,
                viewModel = viewModelProvider.recipesViewModel,
                eventLogger = eventLogger
            )
            categoriesListRecyclerView.adapter = adapter
            // Set before the posted scroll restore runs, since that code casts the manager to
            // GridLayoutManager.
            categoriesListRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            backLayout.setOnClickListener {
                goToNavigationPosition(NavigationPosition.RecipesRoot)
            }

            // Only a saved index above 0 triggers a restore; posting waits for layout so the item
            // can be placed at offset 0 from the top.
            viewModelProvider.recipesViewModel.compilationListScrollPosition.value?.let {
                if (it > 0) {
                    categoriesListRecyclerView.post {
                        (categoriesListRecyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(it, 0)
                    }
                }
            }

            // The bar reopens expanded only if the saved offset was 0; any partial collapse is
            // restored as fully collapsed, with no animation.
            viewModelProvider.recipesViewModel.compilationListAppBarOffset.value?.let {
                appBarLayout.post {
                    appBarLayout.setExpanded(it == 0, false)
                }
            }

            // Fades the large title out and the collapsed title in as the app bar collapses
            appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
                val maxVerticalOffset = appBarLayout.totalScrollRange
                // The offset is 0 or negative, so dividing its size by the scroll range yields 0
                // when expanded and 1 when collapsed; -75 of 300 gives 0.25.
                val percentage = abs(offset).toFloat() / maxVerticalOffset
                // A smaller offset than the previous one means the user is collapsing the bar.
                val movingUp = offset < lastOffset

                lastOffset = offset
                viewModelProvider.recipesViewModel.compilationListAppBarOffset.value = offset

                recipesTitleTextView.apply {
                    // Fully faded by the halfway point; for example, 0.1 gives 0.8.
                    alpha = max(0f, 1f - percentage * 2)
                    // Moves up to 50 px upward while collapsing, or sits 50 px times the remaining
                    // fraction below while expanding; at 0.2 that is -10 or 40.
                    translationY = if (movingUp) {
                        -(50 * percentage)
                    } else {
                        50 * (1 - percentage)
                    }
                }

                collapsedTitleTextView.apply {
                    // Starts appearing only past halfway; 0.9 gives 0.8.
                    alpha = max(0f, (percentage - .5f) * 2)
                }
            }
            categoriesListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // Kept current on each scroll so a rebuilt view can restore it even without
                    // onPause.
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    viewModelProvider.recipesViewModel.compilationListScrollPosition.value = firstVisibleItemPosition
                }
            })
        }
    }
}
