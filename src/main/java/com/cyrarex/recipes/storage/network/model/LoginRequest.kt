/*
 * Login request with an external token and the name of its source.
 */
package com.cyrarex.recipes.storage.network.model

class LoginRequest(
    val externalToken: String,
    val sourceName: String
)
