/*
 * Builds a randomized meal plan by picking one recipe for each code in MixerCode.allCodes, in that
 * order. For each code it asks recipeDataSource for candidates, drops ids already in
 * excludeRecipes, shuffles them and takes the first. It passes the main ingredients of every
 * earlier pick to each later query. An optional seed ingredient is offered to each meal with a
 * percent chance from seedWeight, until a chosen recipe contains it.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.model.MixerStateStorageItem
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel
import java.util.Random

class MixerStateRandomBuilder (val recipeDataSource: RecipeDataSource) {
    companion object {
        val random = Random()
        /**
         * Every code in MixerCode.allCodes needs an entry here, because seedAllowed
         * reads it with !!. A weight of 100 means that meal always tries the seed while it is
         * still unapplied.
         */
        val seedWeight = hashMapOf(
                Pair(MixerCode.breakfast, 10),
                Pair(MixerCode.lunch, 50),
                Pair(MixerCode.snack, 20),
                Pair(MixerCode.dinner, 100)
        )
    }

    fun build() : Array<MixerStateStorageItem> {
        return mapMixerCodes()
    }

    /**
     * excludeRecipes is mutated: every chosen id is added, so a collection passed in by the caller
     * grows by one id per mixer code.
     */
    fun mapMixerCodes(seedMainIngredient: String? = null, excludeRecipes: MutableCollection<String> = mutableListOf()): Array<MixerStateStorageItem> {
        val usedIngredientIds = mutableListOf<String>()
        // A null or blank seed counts as already applied, so seedAllowed stays false for every
        // meal.
        var seedMainIngredientApplied = seedMainIngredient.isNullOrBlank()

        // Until a chosen recipe contains the seed ingredient, each meal tries it with its weight in percent
        val seedAllowed = { mixerCode: MixerCode ->
            seedMainIngredientApplied.not() and (random.nextInt(100) < seedWeight[mixerCode]!!)
        }

        return MixerCode.allCodes.map { mixerCode ->
            val seedIngredientForMeal = seedAllowed(mixerCode).let { if (it) seedMainIngredient else null }
            val chosenRecipe: MealPlanItemModel
            val isSeeded: Boolean

            val recipes = recipeDataSource.getMealPlanItemsByMixerCode(mixerCode.code, usedIngredientIds, seedIngredientForMeal)
                .filterNot { excludeRecipes.contains(it.id) }.shuffled()

            val firstRecipe = recipes.firstOrNull()

            if (firstRecipe != null) {
                chosenRecipe = firstRecipe
                // A meal is marked seeded only when the seed was passed to the query and that
                // query still returned a recipe.
                isSeeded = seedIngredientForMeal.isNullOrBlank().not()
            } else {
                // Fallback query without the seed; excludeRecipes is not applied here, and first()
                // throws NoSuchElementException if this query returns nothing.
                chosenRecipe = recipeDataSource.getMealPlanItemsByMixerCode(mixerCode.code, usedIngredientIds, null).shuffled().first()
                isSeeded = false
            }

            excludeRecipes.add(chosenRecipe.id)

            usedIngredientIds.addAll(chosenRecipe.mainIngredients)

            // The check runs on whichever recipe was chosen, so an unseeded pick that happens to
            // contain the seed ingredient also stops later meals from trying it.
            if (seedMainIngredientApplied.not() && chosenRecipe.mainIngredients.contains(seedMainIngredient)) {
                seedMainIngredientApplied = true
            }

            // One storage item per mixer code, holding the chosen recipe id and whether the seed
            // was used.
            MixerStateStorageItem(mixerCode.code).apply {
                key = chosenRecipe.id
                seeded = isSeeded
            }
        }.toTypedArray()
    }
}
