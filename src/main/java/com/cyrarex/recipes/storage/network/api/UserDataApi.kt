/*
 * Reads and writes per-user data on the UserData controller: user data, user info, per-recipe data
 * and filter settings. Every answer is wrapped in ApiResponseBase, and the two set calls carry a
 * Boolean payload.
 */
package com.cyrarex.recipes.storage.network.api

import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.RecipeUserData
import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.LangDependRequest
import com.cyrarex.recipes.storage.network.model.UserData
import com.cyrarex.recipes.storage.network.model.UserInfo
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserDataApi {
    /**
     * With PortalApiFactory's base URL this resolves to <base>/UserData/UserData, so the
     * controller name appears twice.
     */
    @POST("UserData")
    fun getUserData(@Body request: LangDependRequest): Deferred<ApiResponseBase<UserData>>

    /**
     * The list may be missing from the answer (data is null).
     */
    @GET("RecipeUserData")
    fun getRecipeUserData(): Deferred<ApiResponseBase<MutableList<RecipeUserData>>>

    @GET("UserInfo")
    fun getUserInfo(): Deferred<ApiResponseBase<UserInfo>>

    @POST("SetRecipeUserData")
    fun setRecipeUserData(@Body request: RecipeUserData): Deferred<ApiResponseBase<Boolean>>

    @POST("SetFilterData")
    fun setFilterData(@Body request: FilterData): Deferred<ApiResponseBase<Boolean>>
}
