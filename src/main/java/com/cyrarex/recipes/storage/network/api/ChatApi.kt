/*
 * Builds the Retrofit client for the chat service the first time chatApi is read, with full body
 * logging and Gson parsing. It does not extend ApiFactoryBase, so it creates its own logging
 * interceptor, and it adds no auth interceptor.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.feature.chat.data.ChatApiService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ChatApi(private val baseUrl: String) {
    
    val chatApi: ChatApiService by lazy {
        retrofit().create(ChatApiService::class.java)
    }

    private fun retrofit(): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        
        // Each timeout covers one phase, not the whole call: a call may wait up to 30 s to
        // connect, then up to 30 s between reads or writes.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
