/*
 * Translates filter settings between FilterData, whose properties are nullable, and FilterModel,
 * which holds the full current filter state. applyFilterChanges copies each non-null FilterData
 * value into a model and reports whether anything changed. collectFilterChanges goes the other
 * way, writing into FilterData only the fields that differ between two models. Both detect change
 * by comparing FilterModel.hashCode values, so every field they handle must take part in that
 * hash. maxCookingTime is the one field translated on the way: 240 in FilterData stands for a null
 * limit in the model.
 */
package com.cyrarex.recipes.storage.model

object FilterDataExtensions {

    /**
     * applies the changes made by the user on the FilterData to FilterModel object
     * returns true if any filter state changed thus affecting the recipe list
     */
    fun FilterData.applyFilterChanges(filterState: FilterModel): Boolean {
        // The hash is taken before any write so that the final comparison sees every change this
        // call makes. A null FilterData property leaves its model field as it is.
        val initialHashCode = filterState.hashCode()
        filterMode?.let {
            if (it != filterState.filterMode) {
                filterState.filterMode = it
            }
        }
        excludeGluten?.let {
            if (it != filterState.excludeGluten) {
                filterState.excludeGluten = it
            }
        }
        excludeMilk?.let {
            if (it != filterState.excludeMilk) {
                filterState.excludeMilk = it
            }
        }
        excludeSugar?.let {
            if (it != filterState.excludeSugar) {
                filterState.excludeSugar = it
            }
        }
        excludeNuts?.let {
            if (it != filterState.excludeNuts) {
                filterState.excludeNuts = it
            }
        }
        excludePeanuts?.let {
            if (it != filterState.excludePeanuts) {
                filterState.excludePeanuts = it
            }
        }
        excludeFish?.let {
            if (it != filterState.excludeFish) {
                filterState.excludeFish = it
            }
        }
        excludeSeafood?.let {
            if (it != filterState.excludeSeafood) {
                filterState.excludeSeafood = it
            }
        }
        excludeEggs?.let {
            if (it != filterState.excludeEggs) {
                filterState.excludeEggs = it
            }
        }
        excludeEggs?.let {
            if (it != filterState.excludeEggs) {
                filterState.excludeEggs = it
            }
        }
        excludeMeat?.let {
            if (it != filterState.excludeMeat) {
                filterState.excludeMeat = it
            }
        }
        lowfodmap?.let {
            if (it != filterState.lowfodmap) {
                filterState.lowfodmap = it
            }
        }
        maxCookingTime?.let {
            // A null model value is always overwritten. An incoming 240 keeps it null, while an
            // incoming 30 sets 30 and changes the hash. With a model value of 60, an incoming 240
            // turns it into null.
            if (filterState.maxCookingTime == null || it != filterState.maxCookingTime) {
                // 240 stands for "no cooking time limit", stored as null in the model
                filterState.maxCookingTime = when (it) {
                    240 -> null
                    else -> it
                }
            }
        }
        excludeIngredients?.let {
            if (it != filterState.excludeIngredients) {
                filterState.excludeIngredients = it
            }
        }
        // Returns true when the hash moved, for example when excludeMilk goes from false to true.
        // Writing a value the field already had leaves the hash, and so the result, unchanged.
        return initialHashCode != filterState.hashCode()
    }

    /**
     * Fills the receiver with only the fields that differ between currentState and newState, so
     * fields that match keep whatever FilterData already held.
     */
    fun FilterData.collectFilterChanges(currentState: FilterModel, newState: FilterModel): Boolean {
        val currentHashCode = currentState.hashCode()
        val newHashCode = newState.hashCode()
        // Equal hashes end the call at once and leave FilterData untouched. When the hashes
        // differ, each differing field is copied and the result is always true.
        if (currentHashCode == newHashCode) {
            return false
        }
        if (currentState.filterMode != newState.filterMode) {
            filterMode = newState.filterMode
        }
        if (currentState.excludeGluten != newState.excludeGluten) {
            excludeGluten = newState.excludeGluten
        }
        if (currentState.excludeMilk != newState.excludeMilk) {
            excludeMilk = newState.excludeMilk
        }
        if (currentState.excludeSugar != newState.excludeSugar) {
            excludeSugar = newState.excludeSugar
        }
        if (currentState.excludeNuts != newState.excludeNuts) {
            excludeNuts = newState.excludeNuts
        }
        if (currentState.excludePeanuts != newState.excludePeanuts) {
            excludePeanuts = newState.excludePeanuts
        }
        if (currentState.excludeFish != newState.excludeFish) {
            excludeFish = newState.excludeFish
        }
        if (currentState.excludeSeafood != newState.excludeSeafood) {
            excludeSeafood = newState.excludeSeafood
        }
        if (currentState.excludeEggs != newState.excludeEggs) {
            excludeEggs = newState.excludeEggs
        }
        if (currentState.excludeMeat != newState.excludeMeat) {
            excludeMeat = newState.excludeMeat
        }
        if (currentState.maxCookingTime != newState.maxCookingTime) {
            // a null limit in the model is sent as 240 ("no limit")
            maxCookingTime = newState.maxCookingTime ?: 240
        }
        if (currentState.excludeIngredients != newState.excludeIngredients) {
            excludeIngredients = newState.excludeIngredients
        }
        if (currentState.lowfodmap != newState.lowfodmap) {
            lowfodmap = newState.lowfodmap
        }
        return true
    }
}
