/*
 * Groups the notes that belong to one recipe under its recipe id.
 */
package com.cyrarex.recipes.storage.model

class RecipeNotesItem(val recipeId: String, val notes: MutableList<RecipeNote> = mutableListOf())
