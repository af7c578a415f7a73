/*
 * Builds the Retrofit client for the list-transfer endpoint. It combines an OkHttp client that has
 * an auth interceptor and a body-level logger with Gson conversion and a coroutine call adapter,
 * and creates the API only on first use.
 */
package com.cyrarex.recipes.storage.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WhiskApiFactory(private val baseUrl: String) {

    companion object {
        const val whiskAuthToken: String = "WHISK_AUTH_TOKEN_PLACEHOLDER"
    }

    private fun buildLogger(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    /**
     * OkHttp runs interceptors in the order they are added, so the logger sees each request as the
     * auth interceptor passes it on.
     */
    private fun retrofit() = Retrofit.Builder()
        .client(
            OkHttpClient().newBuilder()
                .addInterceptor(object : AuthInterceptorBase() {
                    override val authToken: String
                        get() = whiskAuthToken
                })
                .addInterceptor(buildLogger())
                .build()
        )
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * lazy builds the Retrofit instance and its proxy only on first access, and later reads reuse
     * them.
     */
    val whiskApi: WhiskApi by lazy {
        retrofit()
            .create(WhiskApi::class.java)
    }
}
