package com.cyrarex.recipes.storage.model

/**
 * Ids of the news items the user has already seen.
 */
class ShownNewsStorage(val items: MutableList<String> = mutableListOf())
