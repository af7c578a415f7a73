package com.cyrarex.recipes.ui.viewmodel

/**
 * Meal-planner portions of one recipe, or of several summed by group.
 */
class MealPlannerRecipeNutritionModel(
    val proteins: Float,
    val carbohydrates: Float,
    val dairy: Float,
    val fruitsVegetables: Float
) {
    companion object {
        fun group(items: List<MealPlannerRecipeNutritionModel>) = MealPlannerRecipeNutritionModel(
            items.sumOf { it.proteins.toDouble() }.toFloat(),
            items.sumOf { it.carbohydrates.toDouble() }.toFloat(),
            items.sumOf { it.dairy.toDouble() }.toFloat(),
            items.sumOf { it.fruitsVegetables.toDouble() }.toFloat()
        )
    }
}
