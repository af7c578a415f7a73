/*
 * Turns the saved calendar state into a PDF generation model. Each page's planned and additional
 * recipes are resolved through RecipeDataSource and emitted as PdfGenerationItems of up to four
 * recipes, each tagged with the page date. Groups where no recipe resolved are dropped.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MixerStateStorageItemBase
import com.cyrarex.recipes.storage.model.PdfGenerationDataModel
import com.cyrarex.recipes.storage.model.PdfGenerationItem

private const val CUSTOM_PREFIX = "r_custom"

class PdfGenerationModelBuilder(
    val preferences: PreferenceManager,
    val stringDataSource: StringsDataSource,
    val recipeDataSource: RecipeDataSource
) {

    fun buildCalendarData(
        calendarState: CalendarStateStorage? = preferences.calendarState,
    ): PdfGenerationDataModel {
        // With no saved calendar, returns a default-constructed model instead of failing.
        calendarState ?: return PdfGenerationDataModel()

        val pdfGenerationItems = mutableListOf<PdfGenerationItem>()
        calendarState.items.forEach { calendarPage ->
            // Custom recipes are skipped; the rest is split into groups of at most four per item
            val recipes =
                calendarPage.items
                    .map { it as MixerStateStorageItemBase }
                    .toMutableList().apply {
                        // Additional recipes are appended after the page items, so they fill the
                        // last chunks.
                        this.addAll(calendarPage.additionalRecipes)
                    }
                    .filterNot { it.key!!.contains(CUSTOM_PREFIX) }
                    .chunked(4)
            recipes.forEach { chunk ->
                val combinedPdfGenerationItem = (calendarPage.date to chunk
                    .mapNotNull { recipe ->
                        recipe.run {
                            // A recipe's own serving count wins; otherwise the calendar-wide count
                            // is used and is paired with the result.
                            val recipeServings = numberOfServings ?: calendarState.numberOfServings
                            recipeDataSource.getRecipeById(
                                key, recipeServings
                            )
                                ?.let { it to recipeServings }
                        }
                    })
                    .let { PdfGenerationItem(it.first, it.second) }

                pdfGenerationItems.add(combinedPdfGenerationItem)
            }
        }
        // A chunk whose recipes all resolved to null still produced an item, so empty items are
        // removed here.
        return pdfGenerationItems
            .filter { it.recipes.isNotEmpty() }
            .let {
                PdfGenerationDataModel(
                    it,
                    calendarState.numberOfServings
                )
            }
    }
}
