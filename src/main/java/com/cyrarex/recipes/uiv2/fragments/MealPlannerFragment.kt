package com.cyrarex.recipes.uiv2.fragments

/**
 * Private to this file, so these keys cannot be shared with other fragments.
 */
private const val PROGRESS_BUTTON = "progress_button"
private const val PORTION_COUNTER = "portion_counter"

private const val PLANNER_PARAM_NAME = "planner"
