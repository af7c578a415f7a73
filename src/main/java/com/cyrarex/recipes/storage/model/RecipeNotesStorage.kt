/*
 * Keeps each recipe's notes in memory and finds a recipe's group by its recipe id. A group is
 * created when the recipe gets its first note. Each note gets a random UUID string as its id,
 * which callers pass back to update or delete it.
 */
package com.cyrarex.recipes.storage.model

import java.util.UUID

class RecipeNotesStorage(val items: MutableList<RecipeNotesItem> = mutableListOf()) {

    fun addNote(recipeId: String, note: String) {
        val item = items.firstOrNull { it.recipeId == recipeId }

        if (item == null) {
            val newItem = RecipeNotesItem(recipeId, mutableListOf(RecipeNote(UUID.randomUUID().toString(), note)))
            items.add(newItem)
        } else {
            item.notes.add(RecipeNote(UUID.randomUUID().toString(), note))
        }
    }

    fun deleteNote(recipeId: String, noteId: String) {
        val item = items.firstOrNull { it.recipeId == recipeId }

        if (item != null) {
            // single throws unless exactly one note in the group has this id, while an unknown
            // recipe id is ignored without effect.
            val noteItem = item.notes.single { it.id == noteId }
            item.notes.remove(noteItem)
        }
    }

    fun getNotes(recipeId: String): List<RecipeNote> {
        return items.firstOrNull { it.recipeId == recipeId }?.notes ?: emptyList()
    }

    fun updateNote(recipeId: String, noteId: String, note: String) {
        val item = items.firstOrNull { it.recipeId == recipeId }

        if (item != null) {
            val noteItem = item.notes.single { it.id == noteId }
            noteItem.body = note
        }
    }
}
