/*
 * Lists the kinds of content that can be locked: nutrition values and week statistics.
 */
package com.cyrarex.recipes.uiv2.viewmodels

enum class LockedContentType {
    NUTRITION_VALUE,
    WEEK_STATISTIC,
}
