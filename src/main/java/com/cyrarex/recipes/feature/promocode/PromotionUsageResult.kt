/*
 * Outcome of registering a code's use: a success message, not registered, or an error with an
 * optional HTTP code.
 */
package com.cyrarex.recipes.feature.promocode

sealed class PromotionUsageResult {
    data class Success(val message: String) : PromotionUsageResult()
    object FailedToRegister : PromotionUsageResult()
    data class Error(val message: String, val httpCode: Int?) : PromotionUsageResult()
}
