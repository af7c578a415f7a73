/*
 * The two sign-in sources an account can come from.
 */
package com.cyrarex.recipes.datasource.model

enum class UserAccountSource {
    Google, Facebook
}
