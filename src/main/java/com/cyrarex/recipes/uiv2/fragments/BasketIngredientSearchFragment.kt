/*
 * Runs a full-screen ingredient search for the basket. The view opens with the search field
 * expanded and the soft keyboard raised. Each edit to the query is trimmed and posted to the
 * basket view model's ingredientsSearchRequest, and the results adapter gets that same view model.
 * Leaving through back or the cancel label posts an empty request before going back, so the next
 * search starts blank.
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
import com.cyrarex.recipes.databinding.FragmentV2BasketIngredientSearchBinding
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientSearchItemListRecyclerAdapter

private const val KEYBOARD_SHOW_DELAY_MS = 100L;

class BasketIngredientSearchFragment : MainActivityDirectFragment() {
    /**
     * Set in onCreateView, so anything reading it must run from onCreateView onward.
     */
    private lateinit var binding: FragmentV2BasketIngredientSearchBinding;
    override val showBottomNavigationView = false
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_basket

    private fun showKeyboard(view: View) {
        binding.ingredientSearchView.isIconified = false
        binding.ingredientSearchView.requestFocus()
        // Delay so the search view has taken focus before the soft keyboard is requested
        view.postDelayed({
            // The runnable fires after the delay, when the fragment may already be detached; a
            // null context then skips the keyboard request.
            context?.let {
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.ingredientSearchView.findFocus(), InputMethodManager.SHOW_IMPLICIT)
            }
        }, KEYBOARD_SHOW_DELAY_MS)
    }

    fun backAndClearSearchInfo() {
        // postValue applies the empty request asynchronously on the main thread, so it may land
        // after goBack has started.
        viewModelProvider.basketViewModel.ingredientsSearchRequest.postValue("");
        goBack();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started and replaces the default pop with the clearing path.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAndClearSearchInfo();
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2BasketIngredientSearchBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showKeyboard(view);
        binding.ingredientSearchView.queryHint = stringDataSource.getString("search");
        binding.cancelView.text = stringDataSource.getString("Cancel");
        binding.cancelView.setOnClickListener {
            backAndClearSearchInfo();
        }
        binding.ingredientSearchResultRecyclerView.adapter =
            BasketIngredientSearchItemListRecyclerAdapter(this, viewModelProvider.basketViewModel);
        binding.ingredientSearchResultRecyclerView.layoutManager =
            LinearLayoutManager(requireContext());
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        if (searchManager != null) {
            binding.ingredientSearchView.setSearchableInfo(
                searchManager.getSearchableInfo(requireActivity().componentName)
            )
        }
        // Keeps the field expanded instead of collapsing to an icon.
        binding.ingredientSearchView.setIconifiedByDefault(false)
        binding.ingredientSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false lets the SearchView carry out its default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // For example "  tomato " becomes "tomato", and whitespace-only input posts "",
                // the same as clearing.
                val filterText = newText.trim()
                viewModelProvider.basketViewModel.ingredientsSearchRequest.postValue(filterText)
                return true
            }
        })
    }
}
