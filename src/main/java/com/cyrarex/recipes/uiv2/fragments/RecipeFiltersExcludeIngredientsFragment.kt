/*
 * Lets the user search for ingredients to exclude, showing results in a vertical list and
 * already-chosen ingredients in a horizontal list, with both lists working on the host activity's
 * shared filters view model. Every change to the search text is trimmed and posted to
 * excludeIngredientsSearchRequest, and the results adapter is given the same view model. The
 * binding is created in onCreateView and then used in onViewCreated, so that call order is
 * required.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.FragmentV2FiltersExcludeIngredientSearchBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.FiltersExcludeIngredientSearchItemListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeFiltersExcludeIngredientsFragment : Fragment(), KoinComponent {

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentV2FiltersExcludeIngredientSearchBinding

    val stringDataSource: StringsDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentV2FiltersExcludeIngredientSearchBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Covers the deprecated toggleSoftInput call at the end of this method.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.excludeIngredientSearchView.queryHint = stringDataSource.getString("search")

        // R here is androidx.appcompat.R, so this looks up the SearchView's own inner text field;
        // if it isn't found, the ?. skips resizing.
        binding.excludeIngredientSearchView.findViewById<EditText>(R.id.search_src_text)?.textSize = 15.0f

        binding.excludeIngredientSearchResultRecyclerView.adapter =
            FiltersExcludeIngredientSearchItemListRecyclerAdapter(this, viewModelProvider.filtersViewModel)
        binding.excludeIngredientSearchResultRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.selectedExcludeIngredientsRecyclerView.adapter =
            SelectedExcludedIngredientsRecyclerAdapter(this, viewModelProvider.filtersViewModel)
        // The third argument sets reverseLayout to true, so with horizontal orientation the items
        // start from the end edge rather than the start edge.
        binding.selectedExcludeIngredientsRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            true
        )

        // The cast is to a nullable type, so a missing service leaves the searchable info unset
        // instead of throwing.
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager?

        if (searchManager != null) {
            binding.excludeIngredientSearchView.setSearchableInfo(
                searchManager.getSearchableInfo(
                    requireActivity().componentName
                )
            )
        }
        // Keeps the field expanded rather than collapsed to an icon, so the requestFocus below has
        // a text field to focus.
        binding.excludeIngredientSearchView.setIconifiedByDefault(false)
        binding.excludeIngredientSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The text is trimmed first, so "  egg " is posted as "egg". postValue delivers on
                // the main thread, and several quick posts can collapse into the last one.
                viewModelProvider.filtersViewModel.excludeIngredientsSearchRequest.postValue(newText.trim())
                return true
            }
        })
        binding.excludeIngredientSearchView.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * The getter runs on every access. requireActivity throws when the fragment is detached, and
     * the cast fails if the host is not MainActivity.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() = (requireActivity() as MainActivity).viewModelProvider
}
