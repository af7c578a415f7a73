/*
 * Merges the ingredients of several recipes into per-category lists. build makes one category per
 * entry of recipeStorage's category names and sends each non-title ingredient to its category,
 * with unknown ids going to misc. It then adds the extra ingredients and passes each non-empty
 * category through regroupIngredients. That groups IngredientModels sharing main ingredient, units
 * and numeric or fractional quantities, and unionIngredients folds each group into one model by
 * summing quantities that joinTwoUnitQuantities rounds up to whole numbers. Quantity and misc are
 * written on the ingredient objects passed in, not on copies made here.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.DummyIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.IIngredientsContainer
import com.cyrarex.recipes.storage.model.IngredientModel
import com.cyrarex.recipes.storage.model.IngredientsCategory
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.utils.IngredientUtilities.Companion.isFraction
import com.cyrarex.recipes.utils.IngredientUtilities.Companion.isNumber
import kotlin.math.ceil

class IngredientListBuilder(
    val recipeStorage: Recipes,
    val stringDataSource: StringsDataSource
) {
    fun build(
        recipes: List<IIngredientsContainer>,
        additionalIngredients: List<IIngredientModel> = emptyList()
    ): List<IngredientsCategory> {
        // Each entry of mainIngredientCategoryNames is read as a map whose first key is the
        // category id and whose first value maps locales to names; an empty map makes first()
        // throw.
        val allCategories = recipeStorage.mainIngredientCategoryNames.map {
            val id = it.keys.first()
            // Falls back to the literal "Unknown" when the current locale has no name.
            val name = it.values.first()[stringDataSource.locale] ?: "Unknown"
            IngredientsCategory(id, name, mutableListOf())
        }

        val allIngredients = mutableListOf<IIngredientModel>()
        recipes.forEach { allIngredients.addAll(it.ingredients) }

        // Title rows are dropped here, so they never reach any category.
        allIngredients.filterNot { it.isTitle }.forEach { ingredient ->
            // Unknown or ambiguous categories fall back to the misc category
            val category = allCategories.singleOrNull { it.id == ingredient.category }
                ?: allCategories.single { it.id == MiscCategoryId }
            category.ingredients.add(ingredient)
        }

        // Extra ingredients get no misc fallback: single throws unless their category id occurs
        // exactly once among the categories.
        additionalIngredients.forEach { ingredient ->
            val category = allCategories.single { it.id == ingredient.category }
            category.ingredients.add(ingredient)
        }

        // Empty categories are dropped and the rest keep their order; inside each, merged
        // ingredients are sorted by main ingredient and entries that format to the same string
        // collapse to the first.
        return allCategories
            .filter { it.ingredients.isNotEmpty() }
            .map { category ->
                val flattened = regroupIngredients(category.ingredients)
                    .sortedBy { it.mainIngredient }
                    .distinctBy { it.asString(IIngredientModel.IngredientStringFormatter.DefaultTrimMeasurement) }
                // A quantity that parses as a decimal above 1 is rounded up, e.g. "2.5" becomes
                // "3"; "0.5", "1" and text that is not a decimal, such as "1/2", stay as they are.
                category.ingredients = flattened.map {
                    if (it is IngredientModel) {
                        val quantityString = it.quantity
                        if (!quantityString.isNullOrBlank()) {
                            val quantity = quantityString.toDoubleOrNull()
                            if (quantity != null && quantity > 1) {
                                it.quantity = ceil(quantity).toInt().toString()
                            }
                        }
                    }
                    return@map it
                }.toMutableList()
                category
            }
    }

    /**
     * Zero or one ingredient is returned unchanged; otherwise each ingredient is grouped with
     * every other one it can join, and one without a partner forms a group of one.
     */
    fun regroupIngredients(ingredients: List<IIngredientModel>): List<IIngredientModel> {
        if (ingredients.size <= 1) {
            return ingredients
        }
        return ingredients
            .map { element ->
                val equalElements = ingredients.filter {
                    element != it && canJoinIngredients(element, it)
                }.toList()
                val elements = mutableListOf(element)
                elements.addAll(equalElements)
                if (elements.size > 1) {
                    // Sorting by hashCode gives a group the same order whichever member started
                    // it: A joinable with B yields [A, B] from both, so distinct() keeps it once.
                    elements.sortBy { it.hashCode() }
                }
                return@map elements
            }.distinct() // Do not repeat elements
            .map { unionIngredients(it) }
    }

    /**
     * Only two IngredientModels with equal mainIngredient and units and summable quantities join;
     * any other IIngredientModel stays alone.
     */
    private fun canJoinIngredients(ingredient1: IIngredientModel, ingredient2: IIngredientModel): Boolean {
        if (ingredient1 !is IngredientModel) {
            return false
        }
        if (ingredient2 !is IngredientModel) {
            return false
        }
        return ingredient1.mainIngredient == ingredient2.mainIngredient &&
                ingredient1.units == ingredient2.units &&
                canJoinUnitQuantities(ingredient1.quantity, ingredient2.quantity)
    }

    private fun canJoinUnitQuantities(quantity1: String, quantity2: String): Boolean {
        // A hyphen in either quantity, as in "2-3", makes the pair unjoinable.
        if (quantity1.contains("-", true) || quantity2.contains("-", true)) {
            return false
        }
        return (isNumber(quantity1) || isFraction(quantity1)) && (isNumber(quantity2) || isFraction(quantity2))
    }

    private fun unionIngredients(ingredients: List<IIngredientModel>): IIngredientModel {
        if (ingredients.size == 1) {
            if (ingredients.first() is DummyIngredientModel) {
                return ingredients.first()
            }
            val ingredientModel = ingredients.first() as IngredientModel
            val quantity = ingredientModel.quantity
            // A lone fractional quantity is rounded up to a whole number, e.g. "1 1/2" gives 1.5
            // and then "2".
            if (isFraction(quantity)) {
                val newQuantity = ceil(convertFractionToDecimal(quantity)).toInt()
                ingredientModel.quantity = newQuantity.toString()
                return ingredientModel
            }
            return ingredients.first()
        }
        var accumulator: IngredientModel? = null
        // The first IngredientModel becomes the result and loses its misc note; each later
        // member's quantity is added into it.
        ingredients.filterIsInstance<IngredientModel>().forEach { ingredient ->
            if (accumulator == null) {
                ingredient.misc = null
                accumulator = ingredient
            }
            else {
                val newQuantity = joinTwoUnitQuantities(accumulator!!.quantity, ingredient.quantity)
                accumulator!!.quantity = newQuantity
            }
        }
        accumulator!!.normalize()
        return accumulator!!
    }

    /**
     * Two numbers go to addTwoNumbers and two fractions to addTwoFractions; in a mixed pair the
     * fraction becomes a decimal first, so "1/2" and "3" give addTwoNumbers("0.5", "3") = "4".
     */
    private fun joinTwoUnitQuantities(quantity1: String, quantity2: String): String {
        if (isNumber(quantity1) && isNumber(quantity2)) {
            return addTwoNumbers(quantity1, quantity2)
        }
        if (isFraction(quantity1) && isFraction(quantity2)) {
            return addTwoFractions(quantity1, quantity2)
        }
        return when (isFraction(quantity1)) {
            true -> {
                val decimal = convertFractionToDecimal(quantity1)
                addTwoNumbers(decimal.toString(), quantity2)
            }
            false -> {
                val decimal = convertFractionToDecimal(quantity2)
                addTwoNumbers(quantity1, decimal.toString())
            }
        }
    }

    private fun addTwoNumbers(quantity1: String, quantity2: String): String {
        val number1 = quantity1.trim()
        val number2 = quantity2.trim()
        // Each side is rounded up before adding and unparseable text counts as 0, so "1.2" plus
        // "1.2" gives 2 + 2 = "4", not 3.
        return (ceil(number1.toDoubleOrNull() ?: 0.0).toInt() + ceil(number2.toDoubleOrNull() ?: 0.0).toInt()).toString()
    }

    private fun addTwoFractions(fraction1: String, fraction2: String): String {
        val f1Decimal = convertFractionToDecimal(fraction1)
        val f2Decimal = convertFractionToDecimal(fraction2)
        // The exact sum is rounded up only once: 1/3 + 1/3 = 0.67 gives "1".
        return ceil(f1Decimal + f2Decimal).toInt().toString()
    }

    /**
     * "1 1/2" is 1 + 0.5 = 1.5, "3/4" is 0.75, "2" is 2.0; unparseable text yields 0.0.
     */
    private fun convertFractionToDecimal(quantity: String): Double {
        val normalizedString = quantity.trim()
        val parts = normalizedString.split(" ").filter { it.isNotBlank() }
        val decimalPart: Double

        val fractionPart: String?

        if (parts.size >= 2 && parts[1].contains("/")) {
            decimalPart = parts[0].toDoubleOrNull() ?: 0.0
            fractionPart = parts[1]
        }
        else if (normalizedString.contains("/")) {
            decimalPart = 0.0
            fractionPart = parts.firstOrNull() ?: normalizedString
        }
        else {
            return normalizedString.toDoubleOrNull() ?: 0.0
        }

        val fractionDecimal = parseSimpleFraction(fractionPart)
        return decimalPart + fractionDecimal
    }

    /**
     * Only the first two parts around "/" are used, so "3/4" is 0.75; a missing or non-numeric
     * part or a zero denominator gives 0.0.
     */
    private fun parseSimpleFraction(fraction: String): Double {
        val split = fraction.split("/")
        val numerator = split.getOrNull(0)?.toDoubleOrNull() ?: return 0.0
        val denominator = split.getOrNull(1)?.toDoubleOrNull() ?: return 0.0
        if (denominator == 0.0) {
            return 0.0
        }
        return numerator / denominator
    }

    companion object {
        const val InTheBasketCategoryId = "inthebasket"
        /**
         * build throws unless this fallback id is among the categories exactly once.
         */
        const val MiscCategoryId = "misc"
    }
}
