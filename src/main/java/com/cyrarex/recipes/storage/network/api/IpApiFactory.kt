/*
 * Builds an unauthenticated Retrofit client the first time ipApi is read. It uses a plain OkHttp
 * client with default timeouts and no interceptors, so nothing is logged. Gson parses the
 * response, and the coroutine adapter returns a Deferred.
 */
package com.cyrarex.recipes.storage.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IpApiFactory(private val baseUrl: String) : ApiFactoryBase() {
    val ipApi: IpApi by lazy {
        retrofit().create(IpApi::class.java)
    }

    private fun retrofit(): Retrofit {
        val httpClient = OkHttpClient()
            .newBuilder()
                .build()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
