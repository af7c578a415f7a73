/*
 * Serves as the shared base for adapters that show a recipe's cooking steps. It takes the
 * recipe-data and settings view models from the hosting MainActivity. It then observes the steps
 * and the theme on the fragment's view lifecycle. Item count always equals the latest step list.
 */
package com.cyrarex.recipes.uiv2.adapters

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.storage.model.CookingStep
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel

abstract class RecipeCookingMethodRecyclerAdapterBase<T : RecyclerView.ViewHolder>(
    val fragment: Fragment
) : RecyclerView.Adapter<T>() {
    /**
     * Set only by the theme observer. Reading it before the first theme value arrives throws.
     */
    protected lateinit var theme: ThemeModel
    protected var methodStepsList: List<CookingStep> = listOf()
    val viewModel: RecipeDataViewModel =
        (fragment.requireActivity() as MainActivity).viewModelProvider.recipeDataViewModel
    val settingsViewModel: SettingsViewModel =
        (fragment.requireActivity() as MainActivity).viewModelProvider.settingsViewModel

    init {
        viewModel.cookingSteps.observe(fragment.viewLifecycleOwner) { steps ->
            methodStepsList = steps.orEmpty()
            notifyDataSetChanged()
        }
        settingsViewModel.theme.observe(fragment.viewLifecycleOwner) {
            theme = it
        }
    }

    override fun getItemCount(): Int = methodStepsList.size
}
