/*
 * User profile fields: name, email and icon URL, all non-null strings.
 */
package com.cyrarex.recipes.storage.network.model

class UserInfo(
    val name: String,
    val email: String,
    val iconUrl: String
)
