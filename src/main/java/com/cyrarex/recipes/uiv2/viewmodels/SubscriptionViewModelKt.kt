/*
 * Private constants naming subscription SKUs and the event parameter key under which a SKU is
 * reported.
 */
package com.cyrarex.recipes.uiv2.viewmodels

private const val SKU_2_MONTHS_OFFER = "mrpremium_monthly_pay_up_front"
private const val SKU_7_DAYS_OFFER = "mrpremium_monthly_promo"
private const val SKU_ANNUAL_OFFER = "mrpremium_annually"
private const val SKU_ANNUAL_OFFER_GOOGLE = "mrpremium_annual_offer"
private const val SKU_PROMO_CODE_OFFER = "mrpremium_monthly_promo_code"
private const val SKU_EVENT_PARAM = "sku"
