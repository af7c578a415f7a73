/*
 * Log tag used when SingleLiveEvent warns that more than one observer is registered.
 */
package com.cyrarex.recipes.mvvm

internal const val TAG = "SingleLiveEvent"
