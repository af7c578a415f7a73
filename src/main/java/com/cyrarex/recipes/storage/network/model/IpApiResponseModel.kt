/*
 * Reply model holding a status string and a country name and code.
 */
package com.cyrarex.recipes.storage.network.model

data class IpApiResponseModel(
    val status: String,
    val country: String,
    val countryCode: String
)
