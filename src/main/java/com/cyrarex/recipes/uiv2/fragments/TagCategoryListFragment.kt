/*
 * Shows tag categories in a two-column grid under a localized title, keeps the bottom navigation
 * visible with the recipes item active, and returns to the recipes root when the back area is
 * tapped. The adapter receives this fragment and the recipes view model. The binding is created in
 * onCreateView and read in onViewCreated, so it cannot be used before the view exists.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2TagCategoryListBinding
import com.cyrarex.recipes.uiv2.adapters.TagCategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition

class TagCategoryListFragment : MainActivityDirectFragment() {
    override val activeNavigationViewItem: Int = R.id.navigation_v2_recipes
    override val showBottomNavigationView: Boolean = true
    private lateinit var binding: FragmentV2TagCategoryListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2TagCategoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesTitleTextView.text = stringDataSource.getString("categories")
        binding.tagCategoriesListRecyclerView.adapter =
            TagCategoryListRecyclerAdapter(this, viewModelProvider.recipesViewModel)
        // A span count of 2 places the category items in rows of two.
        binding.tagCategoriesListRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.backLayout.setOnClickListener {
            goToNavigationPosition(NavigationPosition.RecipesRoot)
        }
    }
}
