/*
 * Holds one note: a fixed id and a body that can be edited.
 */
package com.cyrarex.recipes.storage.model

class RecipeNote(val id: String, var body: String)
