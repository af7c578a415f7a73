/*
 * Returns the notes stored under the given key in the preference-held notes list.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.storage.model.RecipeNote

fun RecipeDataViewModel.getNotesData(key: String): List<RecipeNote> {
    return this.preferenceManager.recipeNotesList.getNotes(key)
}
