/*
 * Creates numbered lunch box keys and tells a detail model's type from the first character of its
 * key.
 */
package com.cyrarex.recipes.ui.viewmodel

import com.cyrarex.recipes.storage.PreferenceManager

class RecipeDetailKeyManager(
	val preferenceManager: PreferenceManager,
) {

	companion object {

		private const val RecipeKeyPrefix = 'r'
		private const val LunchBoxKeyPrefix = 'l'
	}

	fun generateLunchBoxKey(): Pair<Int, String> {
		// Takes the highest number after the first character of the saved keys, or 0 if none are
		// saved: keys l001 and l007 give (8, "l008").
		val lastKeyNumber = preferenceManager.savedLunchBoxes.items.maxOfOrNull { it.key.substring(1).toInt() } ?: 0
		val newKeyNumber = lastKeyNumber + 1
		return Pair(
			newKeyNumber,
			"$LunchBoxKeyPrefix${newKeyNumber.toString().padStart(3, '0')}"
		)
	}

	fun getDetailModelType(key: String): DetailModelType {
		// A first character other than the two known prefixes throws.
		return when (key[0]) {
			RecipeKeyPrefix -> DetailModelType.Recipe
			LunchBoxKeyPrefix -> DetailModelType.LunchBox
			else -> throw IllegalArgumentException()
		}
	}
}
