/*
 * Shows a bottom sheet where the user searches for ingredients to exclude and sees the ones
 * already picked. When it is shown, the sheet opens fully expanded and skips the collapsed state,
 * and once it is dragged to hidden it calls dismissDialog on the filters view model. The search
 * results list and the selected-ingredients list both get the same filtersViewModel, taken from
 * the host MainActivity. Each change to the query text is trimmed and posted to
 * excludeIngredientsSearchRequest, which drives what the search results show.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrarex.recipes.databinding.FragmentV2FiltersExcludeIngredientSearchBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.FiltersExcludeIngredientSearchItemListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExcludeIngredientsBottomSheetDialog : BottomSheetDialogFragment(), KoinComponent {

    private lateinit var binding: FragmentV2FiltersExcludeIngredientSearchBinding
    val stringDataSource: StringsDataSource by inject()
    /**
     * The getter runs on every access, so it needs the fragment to be attached: requireActivity
     * throws when detached, and the cast throws if the host is not a MainActivity.
     */
    val viewModelProvider: RecipesViewModelProvider get() {
        val activity = requireActivity() as MainActivity
        return activity.viewModelProvider
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is only looked up inside the show listener, after the dialog is
        // shown, and the behavior is set up there.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog

            val bottomSheetId = com.google.android.material.R.id.design_bottom_sheet
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(bottomSheetId)

            // If the container id is not found, the sheet keeps its default behavior and no hide
            // callback is added.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // With skipCollapsed set, dragging the expanded sheet down goes straight to hidden
                // rather than stopping at a peek height.
                behavior.skipCollapsed = true
                behavior.isFitToContents = true

                behavior.halfExpandedRatio = 0.9f

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only the hidden state reaches the view model, and all other states are
                        // ignored.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Dialog is hidden
                            viewModelProvider.filtersViewModel.dismissDialog()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Optional: handle sliding
                    }
                })
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, and onViewCreated reads it, so this must run first.
        binding = FragmentV2FiltersExcludeIngredientSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.excludeIngredientSearchView.queryHint = stringDataSource.getString("search")

        // This is the SearchView's internal text field. If it is not found, the safe call leaves
        // the default text size.
        val searchText = binding.excludeIngredientSearchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchText?.textSize = 15f

        binding.excludeIngredientSearchResultRecyclerView.adapter = FiltersExcludeIngredientSearchItemListRecyclerAdapter(this, viewModelProvider.filtersViewModel)
        binding.excludeIngredientSearchResultRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.selectedExcludeIngredientsRecyclerView.adapter = SelectedExcludedIngredientsRecyclerAdapter(this, viewModelProvider.filtersViewModel)
        // The horizontal layout has reverseLayout set to true, so the first item sits at the end
        // edge and the rest follow toward the start.
        binding.selectedExcludeIngredientsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL, true)

        // getSystemService may give null, and in that case setSearchableInfo is skipped.
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager?

        searchManager?.let { binding.excludeIngredientSearchView.setSearchableInfo(it.getSearchableInfo(requireActivity().componentName)) }

        binding.excludeIngredientSearchView.setIconifiedByDefault(false)
        binding.excludeIngredientSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves a submit to the SearchView's default handling, since
                // results already follow each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke posts a value, for example "  egg " becomes "egg". postValue
                // delivers it to observers on the main thread.
                viewModelProvider.filtersViewModel.excludeIngredientsSearchRequest.postValue(newText.trim())
                return true
            }
        })
    }
}
