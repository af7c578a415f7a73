/*
 * A composable image contract with a standard form and a meal planner form.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.runtime.Composable

interface IImageCompose {
    @Composable
    fun Image()

    @Composable
    fun MealPlannerImage()
}
