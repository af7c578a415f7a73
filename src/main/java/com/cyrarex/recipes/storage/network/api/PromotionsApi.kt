/*
 * Builds the Retrofit client for the promotions service the first time promotionsApi is read, with
 * 30-second connect, read and write timeouts and full body logging.
 */
package com.cyrarex.recipes.storage.network.api

import android.util.Log
import com.cyrarex.recipes.feature.promocode.PromotionsApiService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class PromotionsApi(private val baseUrl: String) {
    
    val promotionsApi: PromotionsApiService by lazy {
        retrofit().create(PromotionsApiService::class.java)
    }

    private fun retrofit(): Retrofit {
        // retrofit() is called only from the lazy promotionsApi, so the base URL is logged once
        // per instance.
        Log.d("BASE_URL PromotionsApi", "Base URL: $baseUrl")
        
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
