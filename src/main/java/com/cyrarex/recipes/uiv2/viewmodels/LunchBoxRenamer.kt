/*
 * Renames the lunch box using the view model's current lunchBoxName, and does nothing when that
 * name is null, empty or whitespace.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import kotlin.text.isNullOrBlank

internal class LunchBoxRenamer(private val viewModel: RecipeDataViewModel) {
    suspend fun rename() {
        val lunchBoxNewName: String? = viewModel.lunchBoxName.value
        if (lunchBoxNewName.isNullOrBlank()) { return }
        // lunchBoxId must hold a value by now, because the !! throws otherwise.
        viewModel.lunchBoxDataSource.changeLunchBoxName(viewModel.lunchBoxId.value!!, lunchBoxNewName)
    }
}
