/*
 * Merges recipe-like items and tests them against a dietary filter, where each flag is a numeric
 * string and only a value parsing to 1 counts as set. groupFilterConditions folds a collection
 * into one Filterable so that a group can be checked as a single item. isSuitFilter then gives a
 * yes/no answer, and filterReason builds the matching readable explanation. Both checkers apply
 * the same conditions, so a rule changed in one must also be changed in the other, or the verdict
 * and the reason text will disagree. Ingredient exclusion in both goes through
 * IngredientModelListBuilder.buildListForFilter with the caller's locale.
 */
package com.cyrarex.recipes.storage.model

import com.cyrarex.recipes.datasource.IngredientModelListBuilder

// Merges several items into one: the lowest veggroup, every flag set by any item, and all ingredients.
fun Collection<IFilterable>.groupFilterConditions(): IFilterable {
    val filterable = Filterable()
    for (recipe in this) {
        recipe.veggroup.let {
            if (it != null) {
                // Keeps the smallest group number seen, so a group with any item whose veggroup is
                // 1 ends up as 1 and fails vegetarian mode.
                if (it.toInt() < filterable.veggroup.toInt()) {
                    filterable.veggroup = it
                }
            }
        }
        // A flag is only ever raised to "1" and never cleared, so one item with "1" (or "01",
        // which also parses to 1) marks the whole group.
        recipe.containsmilk?.let { if (it.toIntOrNull() == 1) filterable.containsmilk = "1" }
        recipe.containsgluten?.let { if (it.toIntOrNull() == 1) filterable.containsgluten = "1" }
        recipe.containsfish?.let  { if (it.toIntOrNull() == 1) filterable.containsfish = "1" }
        recipe.containsseafood?.let { if (it.toIntOrNull() == 1) filterable.containsseafood = "1" }
        recipe.containseggs?.let    { if (it.toIntOrNull() == 1) filterable.containseggs = "1" }
        recipe.containsmeat?.let    { if (it.toIntOrNull() == 1) filterable.containsmeat = "1" }
        recipe.containsnuts?.let    { if (it.toIntOrNull() == 1) filterable.containsnuts = "1" }
        recipe.containspeanuts?.let { if (it.toIntOrNull() == 1) filterable.containspeanuts = "1" }
        recipe.containssugar?.let   { if (it.toIntOrNull() == 1) filterable.containssugar = "1" }
        recipe.lowfodmap?.let       { if (it.toIntOrNull() == 1) filterable.lowfodmap = "1" }
        recipe.ingredients?.forEach {
            // Values under the same key are joined with a newline, and the first one also gets a
            // leading newline: key "en" holding "a" and then "b" becomes "\na\nb".
            filterable.ingredients[it.key] = "${filterable.ingredients[it.key] ?: ""}\n${it.value}"
        }
    }
    return filterable
}

/**
 * Returns false at the first rule the item breaks, and returns true only if it passes all of them.
 */
fun IFilterable.isSuitFilter(filter: FilterModel, locale: String): Boolean {

    if (filter.filterMode == FilterModel.FILTER_MODE_VEGETARIAN && veggroup?.toIntOrNull() == 1) {
        return false
    }

    // Vegan mode rejects groups 1 and 2, so only a numeric group of 3 or more, or a null or
    // unparseable one, passes.
    if (filter.filterMode == FilterModel.FILTER_MODE_VEGAN && veggroup?.toIntOrNull() in 1..2) {
        return false
    }

    if (filter.excludeMilk && containsmilk?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeGluten && containsgluten?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeSugar && containssugar?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeFish && containsfish?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeSeafood && containsseafood?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeNuts && containsnuts?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludePeanuts && containspeanuts?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeEggs && containseggs?.toIntOrNull() == 1) {
        return false
    }

    if (filter.excludeMeat && containsmeat?.toIntOrNull() == 1) {
        return false
    }

    // lowfodmap "1" marks a low-FODMAP dish, so the filter keeps only those (as filterReason does).
    if (filter.lowfodmap && lowfodmap?.toIntOrNull() != 1) {
        return false
    }

    // A missing or non-numeric time never rejects the item, and the limit is inclusive: a maximum
    // of 30 keeps time 30 and rejects 45.
    if (filter.maxCookingTime != null && time?.toIntOrNull() != null && filter.maxCookingTime!! < time?.toIntOrNull()!!) {
        return false
    }

    if (filter.excludeIngredients != null && filter.excludeIngredients!!.isNotEmpty()) {
        // Each ingredient from the locale-specific list is compared with each keyword by exact
        // equality, so a partial name does not match.
        IngredientModelListBuilder.buildListForFilter(
                ingredients ?: emptyMap(),
                locale
        ).forEach { ingredient ->
            filter.excludeIngredients!!.forEach { keyword ->
                if (ingredient == keyword) {
                    return false
                }
            }
        }
    }

    return true
}

/**
 * Returns comma-separated reason text for why the item fails the filter, or an empty string when
 * nothing applies; stringGetter maps each key, such as "nonvegan", to its display text.
 */
fun IFilterable.filterReason(filter: FilterModel, locale: String, stringGetter: (String) -> String): String {
    var result: Array<String> = arrayOf()

    var lowFodmapFilterReason: Array<String> = arrayOf()

    if (filter.lowfodmap && (lowfodmap == null || lowfodmap!!.toIntOrNull() != 1)) {
        lowFodmapFilterReason += stringGetter("nonlowfodmapfree")
    }

    if (lowFodmapFilterReason.isNotEmpty()) {
        // With a single element, the join adds only the prefix: the "notcontainsfilter" text, a
        // space, and then the non-low-FODMAP text.
        result += lowFodmapFilterReason.joinToString(prefix = "${stringGetter("notcontainsfilter")} ")
    }

    // A null or non-numeric veggroup passes both mode checks, as in isSuitFilter.
    if (filter.filterMode == FilterModel.FILTER_MODE_VEGETARIAN && veggroup?.toIntOrNull() == 1) {
        result += stringGetter("nonvegetarian")
    }
    if (filter.filterMode == FilterModel.FILTER_MODE_VEGAN && veggroup?.toIntOrNull() in 1..2) {
        result += stringGetter("nonvegan")
    }
    if (filter.maxCookingTime != null && time?.toIntOrNull() != null && filter.maxCookingTime!! < time?.toIntOrNull()!!) {
        result += stringGetter("timereason")
    }

    // Allergen hits are collected on their own so that they appear as one phrase under a single
    // "contains" prefix rather than as separate reasons.
    var allergicFilterReason: Array<String> = arrayOf()
    if (filter.excludePeanuts && containspeanuts?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonpeanutfree")
    }
    if (filter.excludeNuts && containsnuts?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nontreenutfree")
    }
    if (filter.excludeMeat && containsmeat?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonmeatfree")
    }
    if (filter.excludeMilk && containsmilk?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonmilkfree")
    }
    if (filter.excludeEggs && containseggs?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("noneggfree")
    }
    if (filter.excludeGluten && containsgluten?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonglutenfree")
    }
    if (filter.excludeFish && containsfish?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonfishfree")
    }
    if (filter.excludeSeafood && containsseafood?.toIntOrNull() == 1) {
        allergicFilterReason += stringGetter("nonseafoodfree")
    }
    if (allergicFilterReason.isNotEmpty()) {
        result += allergicFilterReason.joinToString(prefix = "${stringGetter("contains")} ", separator = ", ")
    }

    if (filter.excludeSugar && containssugar?.toIntOrNull() == 1) {
        result += stringGetter("nonsugarfree")
    }

    filter.excludeIngredients?.let { excludeIngredients ->
        if (excludeIngredients.isNotEmpty()) {
            val recipeFilteredIngredientsList = IngredientModelListBuilder.buildListForFilter(
                    ingredients ?: mapOf(),
                    locale
            )
            val found = recipeFilteredIngredientsList.any { ingredient ->
                excludeIngredients.any { keyword -> ingredient == keyword }
            }
            if (found) {
                result += stringGetter("excludeingredientreason")
            }
        }
    }

    // Reasons come out in a fixed order: low-FODMAP, diet mode, time, allergens, sugar,
    // ingredients. If "contains" maps to "contains" and the two allergens map to "milk" and
    // "gluten", the result is "Contains milk, gluten"; only the first character is uppercased.
    return if (result.isEmpty()) "" else result.joinToString(", ").let {
        it.substring(0,1).uppercase() + it.substring(1)
    }
}
