/*
 * Removes one note from the current recipe's notes and writes the updated list back to
 * preferences.
 */
package com.cyrarex.recipes.uiv2.viewmodels

fun RecipeDataViewModel.deleteNoteData(noteId: String) {
    val notesList = preferenceManager.recipeNotesList
    notesList.deleteNote(this.recipeId.value!!, noteId)
    preferenceManager.recipeNotesList = notesList
}
