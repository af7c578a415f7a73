/*
 * Single-method callback that hands an implementer a tag string for opening a compilation list.
 */
package com.cyrarex.recipes.feature.common

interface OnCompilationListOpenListener {
    fun onCompilationListOpen(tag: String)
}
