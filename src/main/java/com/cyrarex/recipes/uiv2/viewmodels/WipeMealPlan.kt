/*
 * Clears the stored calendar state, which removes the current plan from preferences.
 */
package com.cyrarex.recipes.uiv2.viewmodels

internal fun MealPlannerViewModel.wipePlan() {
    preferenceManager.calendarState = null
}
