/*
 * Preview size above which the view-all control becomes visible.
 */
package com.cyrarex.recipes.feature.education.vm

internal const val MAX_ITEMS_COUNT = 2
