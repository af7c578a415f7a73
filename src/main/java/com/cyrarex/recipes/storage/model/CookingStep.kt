/*
 * Models one cooking step and strips a leading number prefix from its text.
 */
package com.cyrarex.recipes.storage.model

private val cookingStepParseRegex = "^\\d+\\.\\s(.*)$".toRegex()

data class CookingStep(
    val id: Int,
    val title: String,
    val content: String,
    val images: List<String>
) {
    val order get() = id + 1

    // "3. Stir well" gives "Stir well". Content without the digits-dot-space prefix is returned
    // unchanged.
    val trimmedContent: String
        get() = cookingStepParseRegex
            .matchEntire(content)
            ?.groupValues
            ?.getOrNull(1) ?: content
}
