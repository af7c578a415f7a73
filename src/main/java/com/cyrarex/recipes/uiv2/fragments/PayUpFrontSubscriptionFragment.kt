package com.cyrarex.recipes.uiv2.fragments

private const val RUSTORE = "rustore"
/**
 * Human-readable market names, kept apart from the lowercase RUSTORE key.
 */
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE_MARKET = "RuStore"
private const val RUSTORE_URL = "rustore://auth/"
private const val RUSTORE_PACKAGE = "ru.vk.store"
