package com.cyrarex.recipes.uiv2.fragments

/**
 * File-private, so the same names in SubscriptionFragment.kt do not clash.
 */
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE = "rustore"
private const val RUSTORE_URL = "rustore://auth/"
