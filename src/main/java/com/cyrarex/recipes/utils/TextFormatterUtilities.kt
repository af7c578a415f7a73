/*
 * Picks the singular, few or many noun form for a count, using Russian plural rules for "ru".
 */
package com.cyrarex.recipes.utils

object TextFormatterUtilities {

    fun formatNounOutput(
        locale: String,
        count: Int,
        one: String,
        some: String,
        many: String,
    ) : String {
        when (locale) {
            "ru" -> {
                // Example: 12 and 112 give many here, 21 gives one and 23 gives some.
                if (count % 100 in (5..20)) return many
                when (count % 10) {
                    1 -> return one
                    in (2..4) -> return some
                    else -> return many
                }
            }
            else -> {
                if (count == 1) return one
                return many
            }
        }
    }
}
