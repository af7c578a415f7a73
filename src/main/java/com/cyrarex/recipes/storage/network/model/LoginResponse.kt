/*
 * Login reply pairing a UserInfo with a non-null token string.
 */
package com.cyrarex.recipes.storage.network.model

class LoginResponse(
    val user: UserInfo,
    val token: String
)
