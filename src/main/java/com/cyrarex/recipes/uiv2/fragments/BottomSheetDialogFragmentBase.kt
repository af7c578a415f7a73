/*
 * Gives bottom-sheet fragments Koin-injected strings and a shortcut to the view models held by the
 * host MainActivity. mainActivity and viewModelProvider are getters, evaluated again on every
 * access. They need the fragment attached, since requireActivity throws otherwise.
 */
package com.cyrarex.recipes.uiv2.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the app's bottom sheets: the strings and the shared view models of the host
 * MainActivity.
 */
open class BottomSheetDialogFragmentBase : BottomSheetDialogFragment(), KoinComponent {

    /**
     * by inject() resolves lazily from Koin's global context, on first access.
     */
    val stringDataSource: StringsDataSource by inject()

    /**
     * This cast requires the host activity to be MainActivity. Any other host throws a
     * ClassCastException.
     */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    val viewModelProvider: RecipesViewModelProvider
        get() = mainActivity.viewModelProvider
}
