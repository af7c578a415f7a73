/*
 * Moves the current meal plan into the archive through the preference manager.
 */
package com.cyrarex.recipes.uiv2.viewmodels

fun MealPlannerViewModel.archiveCurrentMealPlan() {
    preferenceManager.moveCurrentMealPlanToArchive()
}
