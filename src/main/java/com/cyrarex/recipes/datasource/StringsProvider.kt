/*
 * Declares one lookup that turns a Strings value into display text.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.res.strings.Strings

interface StringsProvider {
    fun getString(res: Strings): String
}
