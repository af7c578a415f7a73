/*
 * Adds an Authorization header, prefix then token, to each request; subclasses supply the token,
 * which is read anew on every call.
 */
package com.cyrarex.recipes.storage.network.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class AuthInterceptorBase(private val prefix: String = "Token"): Interceptor {
    abstract val authToken: String?

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // Read once so the null check and the header use the same value.
        val token = authToken
        if (token != null) {
            builder.addHeader("Authorization", "$prefix $token")
        }
        return chain.proceed(builder.build())
    }
}
