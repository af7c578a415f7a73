/*
 * Turns a recipe's localized ingredient map into ingredient models by building the list twice,
 * once in the display locale and once in "ru", and pairing entries by position. The Russian model
 * supplies the units for the US-measure modifier and the key for the storage category, image and
 * discard lookups, while the display-locale entry supplies the model that is returned. zip stops
 * at the shorter list, so both lists are expected to have the same order and length. A companion
 * helper returns plain name strings for the filter.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.storage.IngredientMeasureModifierManager
import com.cyrarex.recipes.storage.IngredientModelBuilder
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientsHolder
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.buildList
import com.cyrarex.recipes.storage.model.Recipes

class IngredientModelListBuilder(
    val storage: Recipes,
    private val locale: String,
    private val preferenceManager: PreferenceManager,
    private val measureModifierManager: IngredientMeasureModifierManager
) {
    companion object {
        /**
         * Returns each ingredient's Name-formatted string in list order; mapNotNull drops the
         * title rows.
         */
        fun buildListForFilter(ingredients: Map<String, String>, locale: String) =
            ingredients.buildList(locale).mapNotNull {
                val model = IngredientModelBuilder.build(it)

                if (!model.isTitle) {
                    model.asString(IIngredientModel.IngredientStringFormatter.Name)
                } else {
                    null
                }
            }
    }

    /**
     * A holder whose ingredients are null yields an empty list rather than null.
     */
    fun build(recipe: IIngredientsHolder) =
        recipe.ingredients?.let { ingredients ->
            ingredients.buildList(locale)
                .zip(ingredients.buildList("ru"))
                .map {
                    // Category, image and measure lookups are keyed by the Russian ingredient model
                    val ruModel = IngredientModelBuilder.build(it.second)

                    IngredientModelBuilder.build(
                        it.first,
                        if (preferenceManager.useUSMeasures) {
                            // The modifier is looked up by the Russian units and applied only
                            // while the US-measures preference is on; otherwise null is passed.
                            measureModifierManager.getModifier(ruModel.units)
                        } else {
                            null
                        }
                    ).apply {
                        // An ingredient with no mapping falls back to the "misc" category and an
                        // empty image string.
                        category =
                            storage.mainIngredientCategories[ruModel.mainIngredient] ?: "misc"
                        removeMeasurement =
                            ruModel.mainIngredient in storage.measurementsToDiscard
                        image = storage.ingredientimages[ruModel.mainIngredient] ?: ""
                    }
                }
        } ?: listOf()
}
