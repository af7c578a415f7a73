package com.cyrarex.recipes.uiv2.viewmodels

// Keys of user-created recipes contain this marker.
private const val CUSTOM_PREFIX = "r_custom"
