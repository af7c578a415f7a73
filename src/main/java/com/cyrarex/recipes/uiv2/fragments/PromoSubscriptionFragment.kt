package com.cyrarex.recipes.uiv2.fragments

/**
 * Market names and RuStore app identifiers used by this file.
 */
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE_MARKET = "RuStore"
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE_URL = "rustore://auth/"
private const val RUSTORE = "rustore"
