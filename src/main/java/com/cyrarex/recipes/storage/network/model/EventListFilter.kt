/*
 * Filter for event lists by event type and recipe id, both optional.
 */
package com.cyrarex.recipes.storage.network.model

class EventListFilter(
    val eventType: Int? = null,
    val recipeId: String? = null
)
