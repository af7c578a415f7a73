/*
 * Wraps a mutable list of LunchBoxStorageItem, empty by default.
 */
package com.cyrarex.recipes.storage.model

import java.util.ArrayList

data class LunchBoxStorage(val items: MutableList<LunchBoxStorageItem> = ArrayList())
