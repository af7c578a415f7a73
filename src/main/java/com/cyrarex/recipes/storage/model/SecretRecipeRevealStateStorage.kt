/*
 * Holds a reveal count and start time. lastOpenedRecipeId is outside data-class equality and copy.
 */
package com.cyrarex.recipes.storage.model

data class SecretRecipeRevealStateStorage(var revealCounter: Int, var revealStartDate: Long) {
  var lastOpenedRecipeId: String? = null
}
