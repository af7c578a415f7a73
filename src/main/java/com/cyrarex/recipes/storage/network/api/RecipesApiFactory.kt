package com.cyrarex.recipes.storage.network.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecipesApiFactory(private val baseUrl: String) : ApiFactoryBase() {
    /**
     * Built on first access and then reused.
     */
    val recipesApi: RecipesApi by lazy {
        retrofit().create(RecipesApi::class.java)
    }

    private fun retrofit(): Retrofit {
        val httpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(buildLogger())
            .build()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
