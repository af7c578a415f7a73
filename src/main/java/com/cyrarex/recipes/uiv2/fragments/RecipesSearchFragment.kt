/*
 * Recipe search screen. Every change in the SearchView text is posted to
 * recipesViewModel.recipeSearchRequest, and the results list adapter is built on that same view
 * model. When the view opens, the fragment expands and focuses the search field and shows the
 * keyboard after a short delay. Both the system back press and Cancel post an empty query before
 * goBack, so the request is cleared when the screen is left.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2RecipesSearchBinding
import com.cyrarex.recipes.uiv2.adapters.SearchRecipeListRecyclerAdapter

/**
 * Time the view waits before asking the input method to show the keyboard, in milliseconds.
 */
private const val KEYBOARD_SHOW_DELAY_MS = 100L

class RecipesSearchFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false
    override val activeNavigationViewItem = R.id.navigation_v2_recipes

    private lateinit var binding: FragmentV2RecipesSearchBinding

    private fun showKeyboard(view: View) {
        binding.recipeSearchView.isIconified = false
        binding.recipeSearchView.requestFocus()
        // The delayed task checks context and does nothing if the fragment has been detached by
        // then.
        view.postDelayed({
            context?.let {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.recipeSearchView.findFocus(), InputMethodManager.SHOW_IMPLICIT
                )
            }
        }, KEYBOARD_SHOW_DELAY_MS)
    }

    fun backAndClearSearchInfo() {
        // postValue delivers the empty query later, on the main thread, so it can arrive after
        // goBack has started.
        viewModelProvider.recipesViewModel.recipeSearchRequest.postValue("")
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so this callback is only active while the fragment
        // is started. Because it is created enabled, it takes the back press in place of the
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAndClearSearchInfo()
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2RecipesSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showKeyboard(view)

        binding.recipeSearchView.queryHint = stringDataSource.getString("searchrecipe")

        binding.backToRecipeRootTextView.text = stringDataSource.getString("Cancel")
        binding.backToRecipeRootTextView.setOnClickListener {
            backAndClearSearchInfo()
        }

        binding.recipeSearchResultRecyclerView.adapter =
            SearchRecipeListRecyclerAdapter(this, viewModelProvider.recipesViewModel)
        binding.recipeSearchResultRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recipeSearchResultRecyclerView.itemAnimator = null

        // Searchable info is set only when the search service is there, and it uses the activity's
        // component name.
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        if (searchManager != null) {
            binding.recipeSearchView.setSearchableInfo(
                searchManager.getSearchableInfo(requireActivity().componentName)
            )
        }

        // Keeps the field expanded, not collapsed to an icon.
        binding.recipeSearchView.setIconifiedByDefault(false)

        binding.recipeSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets SearchView carry out its own submit handling.
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Posted on every change, including clearing the field to an empty string, and
                // marked as handled.
                viewModelProvider.recipesViewModel.recipeSearchRequest.postValue(newText)
                return true
            }
        })
    }
}
