/*
 * Keeps a list of tips and a theme in step with the main activity's view models, so that
 * subclasses can bind rows from them. Both are observed from construction onward, for as long as
 * the fragment's view lives.
 */
package com.cyrarex.recipes.uiv2.adapters

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.ui.viewmodel.TipViewModel
import com.cyrarex.recipes.uiv2.activities.MainActivity

abstract class TipsRecyclerAdapterBase<T : RecyclerView.ViewHolder>(val fragment: Fragment) :
    RecyclerView.Adapter<T>() {
    /**
     * This is set only when the theme data emits, and reading it before then throws.
     */
    protected lateinit var theme: ThemeModel
    val mainActivity: MainActivity =
        fragment.requireActivity() as MainActivity
    var tipsList: List<TipViewModel> = emptyList()
    val stringsDataSource: StringsDataSource
        get() = mainActivity.stringsDataSource

    override fun getItemCount(): Int {
        return tipsList.size
    }

    /**
     * The fragment's view must already exist when the adapter is built, because viewLifecycleOwner
     * is read here.
     */
    init {
        mainActivity.viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) {
            theme = it
        }
        mainActivity.viewModelProvider.tipsViewModel.tipsList.observe(fragment.viewLifecycleOwner) {
            tipsList = it
            notifyDataSetChanged()
        }
    }
}
