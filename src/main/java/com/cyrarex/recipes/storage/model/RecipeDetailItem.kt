/*
 * Holds one recipe detail entry: an optional order and string-keyed texts.
 */
package com.cyrarex.recipes.storage.model

import java.util.HashMap

data class RecipeDetailItem(val order: Int?, val texts: HashMap<String, String>)
