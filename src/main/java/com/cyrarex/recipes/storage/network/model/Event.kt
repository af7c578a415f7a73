/*
 * Event record with a required integer type and optional recipe, title and body.
 */
package com.cyrarex.recipes.storage.network.model

class Event(
    val eventType: Int,
    val recipeId: String? = null,
    val title: String? = null,
    val body: String? = null
)
