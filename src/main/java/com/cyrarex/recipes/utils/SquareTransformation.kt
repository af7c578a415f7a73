/*
 * Holds only a zoom setting, which defaults to 100.
 */
package com.cyrarex.recipes.utils

class SquareTransformation(val zoom: Int = 100)
