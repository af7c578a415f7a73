/*
 * Adds a note under the current recipe id and saves the whole notes list back to preferences.
 */
package com.cyrarex.recipes.uiv2.viewmodels

fun RecipeDataViewModel.addNoteData(note: String) {
    val notesList = preferenceManager.recipeNotesList
    notesList.addNote(this.recipeId.value!!, note)
    preferenceManager.recipeNotesList = notesList
}
