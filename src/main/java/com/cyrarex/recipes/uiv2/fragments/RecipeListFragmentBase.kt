/*
 * Base for screens that show a list of recipes. A subclass supplies the adapter. The fragment
 * inflates the list layout and wires the back row and the RecyclerView. It then filters the list
 * again whenever the shared filters view model flags a change.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.databinding.FragmentV2RecipeListBinding
import com.cyrarex.recipes.uiv2.adapters.RecipeListRecyclerAdapterBase

abstract class RecipeListFragmentBase : MainActivityDirectFragment() {
    override val showBottomNavigationView = false
    private lateinit var binding: FragmentV2RecipeListBinding
    /**
     * Called once in each onViewCreated, so every new view gets a fresh adapter.
     */
    abstract fun buildRecipeListAdapter(): RecipeListRecyclerAdapterBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2RecipeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backLayout.setOnClickListener {
            mainActivity.onBackPressed()
        }

        val adapter = buildRecipeListAdapter()

        binding.recipeListRecycleView.adapter = adapter
        binding.recipeListRecycleView.layoutManager = LinearLayoutManager(requireContext())
        // Item animations are off, so rows change without animation when the filter is applied
        // again.
        binding.recipeListRecycleView.itemAnimator = null

        viewModelProvider.filtersViewModel.filterModelChanged.observe(viewLifecycleOwner) { changed ->
            if (changed == true) {
                adapter.applyFilter()
                viewModelProvider.filtersViewModel.filterModelChanged.postValue(false)
                // The counter and available recipes are updated only after the adapter has
                // filtered.
                viewModelProvider.secretRecipeViewModel.updateCounterAndAvailableRecipes()
            }
        }

    }

}
