/*
 * Updates one note of the current recipe in the notes list read from the preference manager, then
 * assigns the changed list back.
 */
package com.cyrarex.recipes.uiv2.viewmodels

internal class NoteUpdater(private val viewModel: RecipeDataViewModel, private val noteId: String, private val note: String) {
    suspend fun update() {
        val notesList = viewModel.preferenceManager.recipeNotesList
        // recipeId must be set, because the !! throws otherwise.
        notesList.updateNote(
            viewModel.recipeId.value!!,
            noteId,
            note
        )
        viewModel.preferenceManager.recipeNotesList = notesList
    }
}
