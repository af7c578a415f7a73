/*
 * Adds an Authorization header carrying authToken to each request that passes through an OkHttp
 * interceptor chain.
 */
package com.cyrarex.recipes.storage.network.api

import okhttp3.Interceptor
import okhttp3.Response

class TokenAuthInterceptor : Interceptor{
    companion object {
        const val authToken = "YOUR_API_TOKEN"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Token $authToken")
            .build()
        // Forwards the rebuilt request and returns the response unchanged.
        return chain.proceed(newRequest)
    }
}
