/*
 * Wraps the promotions API so callers get a result object instead of an HTTP response or an
 * exception. Each call reads the hashed device id from DeviceIdProvider and sends it with the
 * code. A success body maps to the positive result, and one designated status maps to its own
 * outcome. Any other status becomes an error carrying the status and error body, and a thrown
 * exception becomes an error with a null code.
 */
package com.cyrarex.recipes.feature.promocode

import com.cyrarex.recipes.providers.DeviceIdProvider

class PromotionsRepositoryImpl(
    private val apiService: PromotionsApiService,
    private val deviceIdProvider: DeviceIdProvider
) : PromotionsRepository {
    override suspend fun check(code: String): PromotionResult {
        return try {
            val androidId = deviceIdProvider.id
            val response = apiService.checkPromotion(androidId, code)
            if (response.isSuccessful) {
                // A missing success body becomes an empty string, so Active never carries null.
                PromotionResult.Active(
                    body = response.body() ?: ""
                )
            } else if (response.code() == ERROR_CODE_NOT_FOUND) {
                PromotionResult.Inactive
            } else {
                val errorText = response.errorBody()?.string() ?: ""
                // For example, status 500 with error body "down" yields message "HTTP 500: down"
                // and code 500.
                PromotionResult.Error(
                    message = "HTTP ${response.code()}: $errorText",
                    code = response.code()
                )
            }
        } catch (ex: Exception) {
            // Any exception inside the try lands here, including one from reading the device id,
            // and the null code sets it apart from HTTP failures.
            PromotionResult.Error(ex.message ?: "Network error", null)
        }
    }

    override suspend fun registerUsage(code: String): PromotionUsageResult {
        return try {
            val androidId = deviceIdProvider.id
            val response = apiService.registerPromotionUsage(androidId, code)
            if (response.isSuccessful) {
                PromotionUsageResult.Success(
                    message = response.body() ?: ""
                )
            } else if (response.code() == ERROR_CODE_FAILED_TO_REGISTER) {
                PromotionUsageResult.FailedToRegister
            } else {
                val errorText = response.errorBody()?.string() ?: ""
                PromotionUsageResult.Error(
                    message = "HTTP ${response.code()}: $errorText",
                    httpCode = response.code()
                )
            }
        } catch (ex: Exception) {
            PromotionUsageResult.Error(ex.message ?: "Network error", null)
        }
    }
}
