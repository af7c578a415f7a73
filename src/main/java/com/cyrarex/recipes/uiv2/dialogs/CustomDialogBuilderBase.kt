/*
 * Provides a base for custom-layout dialogs. The dialog and its custom view are created during
 * construction, and showDialog runs the subclass's initDialog before showing the dialog.
 * Subclasses fill in view inside initDialog, using the Koin-injected stringsDataSource and the
 * viewModelProvider.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class CustomDialogBuilderBase(val context: Context, val mainActivity: MainActivity, customLayoutResourceId: Int) : KoinComponent {

    val stringsDataSource: StringsDataSource by inject()
    val dialog: MaterialDialog by lazy { MaterialDialog(context).customView(customLayoutResourceId) }
    val view: View

    /**
     * Read through mainActivity on every access rather than stored in a field.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() = mainActivity.viewModelProvider

    /**
     * Reading view here creates the dialog eagerly.
     */
    init {
        view = dialog.getCustomView()
    }

    fun showDialog(): MaterialDialog {
        // initDialog runs on each showDialog call, so the bindings are redone if the same builder
        // shows the dialog again.
        initDialog()
        dialog.show()
        return dialog
    }

    abstract fun initDialog()
}
