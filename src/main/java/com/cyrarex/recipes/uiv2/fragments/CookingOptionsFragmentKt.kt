package com.cyrarex.recipes.uiv2.fragments

/**
 * With these bounds and step, 10 to 240 minutes gives 24 values.
 */
private const val MIN_COOKING_TIME = 10
private const val MAX_COOKING_TIME = 240
private const val STEP_MINUTES = 10
private const val MIN_TIME = "$MIN_COOKING_TIME"
