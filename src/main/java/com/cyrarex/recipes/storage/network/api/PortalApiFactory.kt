/*
 * Creates three authenticated portal services, each lazily on first use and each with its own
 * OkHttp client and Retrofit, whose base URL ends in the controller name. The token manager is
 * read when each request is sent, so a new token takes effect without rebuilding the clients.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PortalApiFactory(
    private val baseUrl: String,
    private val accessTokenManager: IAccessTokenManager
) : ApiFactoryBase() {
    val userDataApi: UserDataApi by lazy {
        retrofit("UserData").create(UserDataApi::class.java)
    }
    val eventsApi: EventsApi by lazy {
        retrofit("Event").create(EventsApi::class.java)
    }
    val vendorMappingApi: VendorMappingApi by lazy {
        retrofit("VendorMapping").create(VendorMappingApi::class.java)
    }

    private fun retrofit(controllerName: String): Retrofit {
        val httpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(object : AuthInterceptorBase("Bearer") {
                override val authToken: String?
                    get() = accessTokenManager.accessToken
            })
            .addInterceptor(buildLogger())
            .build()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl("$baseUrl/$controllerName/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
