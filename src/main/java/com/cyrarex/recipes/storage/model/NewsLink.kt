package com.cyrarex.recipes.storage.model

/**
 * Where a news item leads: type is one of the NewsLinkType* values (recipe, set, category, …) and
 * id names the target.
 */
class NewsLink(val type: String, val id: String)
