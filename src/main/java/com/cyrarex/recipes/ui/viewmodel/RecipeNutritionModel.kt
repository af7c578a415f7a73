package com.cyrarex.recipes.ui.viewmodel

/**
 * Nutrition of one recipe, or of several summed by group: calories and grams of each nutrient.
 */
class RecipeNutritionModel(
    val calories: Int,
    val proteines: Int,
    val fats: Int,
    val carbohydrates: Int,
    val fibre: Int,
    val sugar: Int
) {
    companion object {
        fun group(items: List<RecipeNutritionModel>) = RecipeNutritionModel(
            items.sumOf { it.calories },
            items.sumOf { it.proteines },
            items.sumOf { it.fats },
            items.sumOf { it.carbohydrates },
            items.sumOf { it.fibre },
            items.sumOf { it.sugar }
        )
    }
}
