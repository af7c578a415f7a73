package com.cyrarex.recipes.datasource.model

/**
 * A recipe tag: value is its key, text its localized name and eventName the English name that
 * analytics events carry.
 */
open class TagInfo(val value: String, val text: String, val eventName: String)
