/*
 * Core recipe fields that the list and meal plan models extend, plus mutable filter-match state
 * and its reason.
 */
package com.cyrarex.recipes.ui.viewmodel

interface IRecipeBaseModel {
    var isFilterMatch: Boolean
    val id: String
    val name: String
    val image: String?
    val time: String
    val isLocked: Boolean
    var filterNotMatchReason: String?
}
