/*
 * Holds filter settings as nullable fields that stay null until assigned, covering the same
 * exclusion flags, low-FODMAP flag, ingredient keywords, cooking-time limit and mode that
 * FilterModel supplies.
 */
package com.cyrarex.recipes.storage.model

class FilterData() {
    var excludeSugar: Boolean? = null
    var excludeMeat: Boolean? = null
    var excludeEggs: Boolean? = null
    var excludeMilk: Boolean? = null
    var excludeSeafood: Boolean? = null
    var excludeFish: Boolean? = null
    var excludeGluten: Boolean? = null
    var excludePeanuts: Boolean? = null
    var excludeNuts: Boolean? = null
    var lowfodmap: Boolean? = null
    var excludeIngredients: List<String>? = null
    var maxCookingTime: Int? = null
    var filterMode: Int? = null
}
