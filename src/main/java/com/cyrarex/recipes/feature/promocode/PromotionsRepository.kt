/*
 * Suspending promo code lookup and usage registration, each returning a sealed outcome type.
 */
package com.cyrarex.recipes.feature.promocode

interface PromotionsRepository {
    suspend fun check(code: String): PromotionResult
    suspend fun registerUsage(code: String): PromotionUsageResult
}
