package com.cyrarex.recipes.uiv2.dialogs

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import javax.inject.Inject

abstract class CustomDialogBuilderBase(val context: Context, val mainActivity: MainActivity, customLayoutResourceId: Int) {

    @Inject
    lateinit var stringsDataSource: StringsDataSource
    val dialog: MaterialDialog by lazy { MaterialDialog(context).customView(customLayoutResourceId) }
    val view: View

    val viewModelProvider: RecipesViewModelProvider
        get() = mainActivity.viewModelProvider

    /**
     * Injection happens during construction, so stringsDataSource is usable from initDialog.
     * Reading view here creates the dialog eagerly.
     */
    init {
        mainActivity.recipeApplicationContext.recipesApplicationComponent.inject(this)
        view = dialog.getCustomView()
    }

    /**
     * initDialog runs before show so subclasses fill the view before it appears.
     */
    fun showDialog(): MaterialDialog {
        initDialog()
        dialog.show()
        return dialog
    }

    abstract fun initDialog()
}
