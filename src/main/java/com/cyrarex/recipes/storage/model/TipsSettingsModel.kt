/*
 * Mutable tip settings: an on flag, a show time as hour and minute, a count and an optional
 * last-shown time in milliseconds.
 */
package com.cyrarex.recipes.storage.model

data class TipsSettingsModel(
    var isEnabled: Boolean,
    var showTipsTimeHour: Int,
    var showTipsTimeMinute: Int,
    var tipsEnabledCount: Int,
    var lastTipShownAtMs: Long? = null,
)
