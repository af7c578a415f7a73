package com.cyrarex.recipes.uiv2.fragments

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyrarex.recipes.ui.viewmodel.RecipeNutritionModel

/** A nutrient cell: value text, Premium lock icon, optional info icon and the
 * function that renders the value from the nutrition model. */
data class NutriCell(
    val root: LinearLayout,
    val value: TextView,
    val lock: ImageView,
    val info: ImageView? = null,
    val textOf: (RecipeNutritionModel) -> CharSequence
)
