/*
 * Pairs an optional background colour string with an optional icon. As a data class, it compares
 * by both values.
 */
package com.cyrarex.recipes.datasource.model

data class CategoryAppearanceModel(
        val backgroundColor: String?,
        val icon: String?)
