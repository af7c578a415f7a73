/*
 * Account from a sign-in source whose token can be replaced later; email, name and picture URL
 * start null.
 */
package com.cyrarex.recipes.datasource.model

class UserAccountModel(
        val source: UserAccountSource,
        var accessToken: String
) {
    var email: String? = null
    var name: String? = null
    var pictureUrl: String? = null
}
