package com.cyrarex.recipes.uiv2.activities

/**
 * Each prefix group holds two slot counts and a cycle value. Keep each group's values together.
 */
private const val NEW_USER_PAY_UP_FRONT_SLOTS = 3
private const val NEW_USER_TRIAL_SLOTS = 3
private const val NEW_USER_CYCLE = 9
private const val RETURNING_PAY_UP_FRONT_SLOTS = 5
private const val RETURNING_ANNUAL_SLOTS = 3
private const val RETURNING_CYCLE = 8
private const val TRIAL_PAY2_ANNUAL_SLOTS = 3
private const val TRIAL_PAY2_SILENT_SLOTS = 5
private const val TRIAL_PAY2_CYCLE = 8
