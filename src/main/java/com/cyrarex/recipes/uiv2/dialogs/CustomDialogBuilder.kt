/*
 * Base for dialogs that host a view-binding layout in a MaterialDialog, with strings from a
 * Koin-injected source and view models from the MainActivity. Subclasses supply inflate and
 * initDialog. showDialog reads the lazy dialog, which inflates the binding and sets its root as
 * the custom view, then calls initDialog and shows the dialog.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class CustomDialogBuilder<T : ViewBinding>(
    val context: Context,
    val mainActivity: MainActivity
) : KoinComponent {

    constructor(fragment: Fragment) : this(
        fragment.requireContext(),
        fragment.requireActivity() as MainActivity
    )

    /**
     * Assigned only inside the dialog initializer, so reading it before dialog is first accessed
     * throws.
     */
    protected lateinit var binding: T

    val dialog: MaterialDialog by lazy {
        binding = inflate()
        MaterialDialog(context).customView(view = binding.root)
    }

    val stringsDataSource: StringsDataSource by inject()

    val viewModelProvider: RecipesViewModelProvider
        get() = mainActivity.viewModelProvider

    abstract fun inflate(): T

    abstract fun initDialog()

    fun showDialog(): MaterialDialog {
        // Reading dialog first runs the lazy block, so binding is set before initDialog uses it.
        val dialog = dialog
        initDialog()
        dialog.show()
        return dialog
    }
}
