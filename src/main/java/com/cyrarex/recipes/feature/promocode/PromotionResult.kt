/*
 * Outcome of checking a code: active with a body, inactive, or an error with an optional code.
 */
package com.cyrarex.recipes.feature.promocode

sealed class PromotionResult {
    data class Active(val body: String) : PromotionResult()
    object Inactive : PromotionResult()
    data class Error(val message: String, val code: Int? = null) : PromotionResult()
}
