package com.cyrarex.recipes.storage.model

/**
 * name is the localized title; eventCategoryName is the English title used for analytics.
 */
class Category(val key: String, val name: String, val eventCategoryName: String)
