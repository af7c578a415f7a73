package com.cyrarex.recipes.datasource.model

/**
 * A section header of a set: key is the header's key, text its localized title.
 */
class SetHeaderModel(val key: String, val text: String)
