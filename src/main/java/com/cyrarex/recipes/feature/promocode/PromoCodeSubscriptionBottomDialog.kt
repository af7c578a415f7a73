package com.cyrarex.recipes.feature.promocode

private const val RUSTORE = "rustore"
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE_MARKET = "RuStore"
private const val RUSTORE_URL = "rustore://auth/"
