/*
 * Extension helpers that filter, expand and sort recipe arrays and lists. The ingredient and mixer
 * filters use toArray to split comma-separated strings. Each helper returns a new collection or
 * the receiver itself, without changing the receiver.
 */
package com.cyrarex.recipes.storage.model

fun Array<Recipe>.getRecipeByKey(key: String) = this.firstOrNull { it.key == key }

fun Array<Recipe>.getRecipesByTag(tag: String): List<Recipe> {
    return this.getRecipesByTagList(listOf(tag))
}

fun Array<Recipe>.getRecipesByTagList(tags: List<String>): List<Recipe> {

    val result = mutableListOf<Recipe>()
    this.forEach {
        // Recipe tags are trimmed but the requested tags are not, so a requested " soup" never
        // matches. Sharing one tag is enough to keep a recipe.
        if (it.tags.any { recipeTag -> tags.any { tag -> recipeTag.trim() == tag } }) {
            result.add(it)
        }
    }
    return result
}

fun Array<Recipe>.getRecipesByMainIngredient(
    excludeMainIngredients: List<String>,
    includeMainIngredient: String?
): List<Recipe> {

    val result = mutableListOf<Recipe>()

    this.forEach {
        val mainIngredients = it.mainingredient.toArray()
        // A null or blank include skips the include test, and any excluded ingredient rejects the
        // recipe. For example, "egg, milk" with exclude [milk] is dropped.
        if ((includeMainIngredient.isNullOrBlank() || mainIngredients.contains(includeMainIngredient)) &&
            (mainIngredients.none { mainIngredient -> excludeMainIngredients.contains(mainIngredient) })
        ) {
            result.add(it)
        }
    }

    return result
}

fun Array<Recipe>.getRecipesByCategory(category: String): List<Recipe> {
    val result = mutableListOf<Recipe>()

    this.forEach {
        if (it.sortType == category) result.add(it)
    }

    return result
}

fun Array<RecipeFilterState>.getRecipeFilterStatesByMixerCode(mixerCode: String) = this.filter { fs -> fs.recipe.mixer.toArray().contains(mixerCode) }

val categoryTitleRecipes = hashMapOf(
    "breakfast" to "r109",
    "soups" to "r099",
    "snacks" to "r157",
    "hotmeal" to "r055",
    "salads" to "r069"
)

fun String?.toArray(separator: Char = ','): Array<String> {
    // Null, blank or "-" give an empty array, and otherwise "a, b" becomes [a, b].
    return if (this.isNullOrBlank() || this == "-") emptyArray()
    else this.split(separator).map { it.trim() }.toTypedArray()
}

fun Recipe.getFilterState(
    filter: FilterModel,
    locale: String,
    stringGetter: (String) -> String
): RecipeFilterState {
    val reason = this.filterReason(filter, locale, stringGetter)
    // A non-blank reason marks the recipe as not passing and carries that reason.
    return if (!reason.isNullOrBlank()) RecipeFilterState(this, false, reason)
    else RecipeFilterState(this, true)
}


fun Array<Recipe>.applyFilter(filter: FilterModel, locale: String, inverted: Boolean = false): Array<Recipe> {
    return this.filter {
        // When inverted is set, only the recipes that fail the filter are kept.
        if (inverted) !it.isSuitFilter(filter, locale) else it.isSuitFilter(filter, locale)
    }.toTypedArray()
}

fun List<Recipe>.expandByCompilationOrder(compilationKey: String): List<Recipe> {
    val newRes = mutableListOf<Recipe>()

    //expand
    this.forEach {
        // A recipe with N details under the key becomes N copies, each holding just one of those
        // details under that key. Recipes without details pass through once.
        val details = it.details?.get(compilationKey) ?: listOf()
        if (details.isEmpty()) {
            newRes.add(it)
        } else {
            newRes.addAll(details.map { detail ->
                it.copy(details = hashMapOf(compilationKey to listOf((detail))))
            })
        }
    }
    return newRes;
}

fun List<Recipe>.sortByCompilationOrder(compilationKey: String): List<Recipe> {
    // Recipes that have an order come first, in ascending order, and ties fall back to descending
    // orderNum. For example, orders 2, none, 1 sort to 1, 2, none.
    return this.sortedWith(
        compareBy(
            { it.details?.get(compilationKey)?.firstOrNull()?.order == null },
            { it.details?.get(compilationKey)?.firstOrNull()?.order ?: Int.MAX_VALUE },
            { -it.orderNum },
        )
    )
}

fun List<Recipe>.sortByRecipeId(desc: Boolean?): List<Recipe> {
    // true sorts by descending orderNum, false sorts ascending, and null returns the list as is.
    return when (desc) {
        true -> this.sortedWith { left, right -> Integer.compare(right.orderNum, left.orderNum) }
        false -> this.sortedWith { left, right -> Integer.compare(left.orderNum, right.orderNum) }
        null -> this
    }
}
