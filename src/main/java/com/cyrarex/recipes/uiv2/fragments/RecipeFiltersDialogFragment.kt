/*
 * Hosts the recipe filters in a bottom sheet and swaps its single child fragment between the
 * filter list and the exclude-ingredients search. The navigation state lives in FiltersViewModel.
 * excludeIngredientsBottomSheet is turned into an openedFragment position, and each openedFragment
 * change replaces the child through showFragment. Back presses and dismissal also go through the
 * view model, via goBack and dismissDialog, so the visible child always follows the position the
 * view model records.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.DialogV2RecipeFilterBinding
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipeFilterNavigationPosition

/**
 * Bottom sheet around the recipe filters. It shows RecipeFiltersFragment, or
 * RecipeFiltersExcludeIngredientsFragment while filtersViewModel's exclude-ingredients search is
 * open, as filtersViewModel.openedFragment says.
 */
class RecipeFiltersDialogFragment : BottomSheetDialogFragmentBase() {

    /**
     * Runs on every openedFragment emission. If openedFragment already holds a value when
     * observation starts, the first emission is what fills the empty placeholder.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // The filters are the back destination, so they enter from the left. The search enters
        // from the right.
        if (fragment is RecipeFiltersFragment) {
            fragmentTransaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        } else {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        // Because replace is not followed by addToBackStack, the child back stack stays empty and
        // back handling is left to the key listener.
        fragmentTransaction.replace(R.id.dialogFragmentPlaceholderLayout, fragment)
        // commit schedules the swap on the main thread rather than running it at once.
        fragmentTransaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogV2RecipeFilterBinding.inflate(inflater, container, false).root
    }

    /**
     * Runs whenever the dialog goes away, whether the user closed it or code called dismiss, so
     * the view model is reset in every case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An open search is closed with the dialog, unapplied, so the next opening starts on the
        // filters (the sheet observer turns Hide into RecipeFilter).
        viewModelProvider.filtersViewModel.dismissDialog()
    }

    /**
     * The dialog exists by onResume. The listener is set again on each resume, replacing the
     * previous one.
     */
    override fun onResume() {
        super.onResume()

        // Back closes the search first; only on the filters does it close the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // goBack's result decides whether the key event counts as handled. A false result
                // leaves the press to the dialog's default back behavior.
                viewModelProvider.filtersViewModel.goBack()
            }
            else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filtersViewModel = viewModelProvider.filtersViewModel

        // The search opens and closes through the view model's sheet state, which moves this
        // dialog between its two screens.
        filtersViewModel.excludeIngredientsBottomSheet.observe(viewLifecycleOwner) {
            val position = if (it == FiltersViewModel.ExcludeIngredientsState.Show)
                RecipeFilterNavigationPosition.ExcludedIngredients
            else RecipeFilterNavigationPosition.RecipeFilter
            // The equality check stops a repeated sheet state from posting the same position
            // again. Posting it again would rebuild the child fragment and lose its state, such as
            // a typed search.
            if (filtersViewModel.openedFragment.value != position)
                filtersViewModel.openedFragment.value = position
        }

        // Each emission replaces the placeholder's content with a fresh fragment instance.
        filtersViewModel.openedFragment.observe(viewLifecycleOwner) {
            when (it) {
                // Any other value reaching this observer ends in IllegalArgumentException.
                RecipeFilterNavigationPosition.RecipeFilter -> showFragment(RecipeFiltersFragment())
                RecipeFilterNavigationPosition.ExcludedIngredients -> showFragment(RecipeFiltersExcludeIngredientsFragment())
                else -> throw IllegalArgumentException()
            }
        }
    }
}
