/*
 * Builds the Retrofit client for the sign-in service the first time authApi is read. It reuses the
 * base-class logger but lowers it to header level. Gson parses the JSON, and the coroutine adapter
 * turns each call into a Deferred.
 */
package com.cyrarex.recipes.storage.network.api

import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthApiFactory(private val baseUrl: String) : ApiFactoryBase() {
    val authApi: AuthApi by lazy {
        retrofit().create(AuthApi::class.java)
    }

    private fun retrofit(): Retrofit {
        // retrofit() is called only from the lazy authApi, so this debug line appears once per
        // factory instance.
        Log.d("BASE_URL AuthFactory", "Base URL: $baseUrl")
        val httpClient = OkHttpClient()
            .newBuilder()
            // Headers only: the login body holds the sign-in token and the answer the access token
            .addInterceptor(buildLogger().apply { level = HttpLoggingInterceptor.Level.HEADERS })
            .build()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
