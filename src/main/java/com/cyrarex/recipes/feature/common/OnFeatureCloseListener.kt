/*
 * Single-method callback that tells an implementer a feature with the given name has closed.
 */
package com.cyrarex.recipes.feature.common

interface OnFeatureCloseListener {
    fun onFeatureClose(name: String)
}
