/*
 * Reports whether the countryCode returned by ipApi.json() equals "US".
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.network.api.IpApi

class UserCountryRepository(
    private val ipApi: IpApi
) : BaseRepository() {
    suspend fun isUserInUnitedStates(): Boolean {
        // A null from safeApiCall or a null countryCode makes the comparison false.
        return safeApiCall {
            ipApi.json().await()
        }?.countryCode == US_COUNTRY_CODE
    }

    companion object {
        private const val LOGGER_TAG = "UserCountryRepository"
        private const val US_COUNTRY_CODE = "US"
    }
}
