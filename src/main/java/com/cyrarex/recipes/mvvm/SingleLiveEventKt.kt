package com.cyrarex.recipes.mvvm

/**
 * Log tag for the multiple-observer warning.
 */
private const val TAG = "SingleLiveEvent"
