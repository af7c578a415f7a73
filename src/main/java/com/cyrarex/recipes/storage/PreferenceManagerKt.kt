package com.cyrarex.recipes.storage

/**
 * The product is 604,800,000 ms, which is seven days in milliseconds.
 */
private const val SECRET_RECIPE_REVEAL_PERIOD_MS = 60L * 1000 * 60 * 24 * 7
/**
 * 86,400,000 ms.
 */
private const val MILLIS_IN_DAY = 1000L * 60 * 60 * 24
/**
 * Sentinel for "no time recorded"; it cannot be a real elapsed millisecond value.
 */
private const val NO_TIME = -1L
