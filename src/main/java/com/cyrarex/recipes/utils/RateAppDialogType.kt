package com.cyrarex.recipes.utils

/**
 * RateAppUtil returns one of these to choose which rating prompt to show, if any.
 */
enum class RateAppDialogType {
    CUSTOM,     // show custom dialog
    SYSTEM,     // show system dialog
    NO_DIALOG   // show no dialog
}
