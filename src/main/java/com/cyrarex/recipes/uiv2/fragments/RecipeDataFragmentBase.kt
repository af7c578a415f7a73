package com.cyrarex.recipes.uiv2.fragments

/**
 * Store link prefixes. The application id is appended directly, with no separator added.
 */
private const val GOOGLE_PLAY_URI = "http://play.google.com/store/apps/details?id="
private const val GOOGLE_MARKET_URI = "market://details?id="
private const val RUSTORE_MARKET_URI = "rustore://details?id="
private const val RUSTORE_URI = "https://apps.rustore.ru/app/"
private const val RUSTORE = "rustore"
private const val RATE_APP_DIALOG_DELAY = 1000L
