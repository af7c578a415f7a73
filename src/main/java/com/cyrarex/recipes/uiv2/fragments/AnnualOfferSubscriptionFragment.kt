package com.cyrarex.recipes.uiv2.fragments

/**
 * Market display names. The lowercase constants below are separate identifiers.
 */
private const val RUSTORE_MARKET = "RuStore"
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE = "rustore"
private const val GOOGLE_STORE = "google"
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE_URL = "rustore://auth/"
