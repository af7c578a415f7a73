/*
 * Screen state for a promo code check: idle, loading, a resolved result, or an error message.
 */
package com.cyrarex.recipes.feature.promocode

sealed class PromoUiState {
    object Idle : PromoUiState()
    object Loading : PromoUiState()
    data class Success(val result: PromotionResult) : PromoUiState()
    data class Failure(val message: String) : PromoUiState()
}
