/*
 * Holds the two SKU identifiers that ManageSubscriptionFragment compares against to choose between
 * the monthly and yearly price templates.
 */
package com.cyrarex.recipes.uiv2.fragments

internal const val SKU_PERIOD_MONTHLY = "mrpremium_monthly"

internal const val SKU_PERIOD_ANNUALLY = "mrpremium_annually"
