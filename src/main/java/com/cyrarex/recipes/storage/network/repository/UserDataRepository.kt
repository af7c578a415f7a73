/*
 * Exposes the user-data endpoints of UserDataApi, each wrapped in safeApiCall and awaited,
 * returning the ApiResponseBase or null when safeApiCall yields null. The class adds no state of
 * its own beyond the api and the token manager passed to AuthorizedRepository, so its methods need
 * no calling order.
 */
package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.RecipeUserData
import com.cyrarex.recipes.storage.network.api.UserDataApi
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.storage.network.model.ApiResponseBase
import com.cyrarex.recipes.storage.network.model.LangDependRequest
import com.cyrarex.recipes.storage.network.model.UserData
import com.cyrarex.recipes.storage.network.model.UserInfo

class UserDataRepository(
    accessTokenManager: IAccessTokenManager,
    private val userDataApi: UserDataApi
) : AuthorizedRepository(accessTokenManager) {

    @Deprecated("Use getUserData instead")
    suspend fun getRecipeUserData(): ApiResponseBase<List<RecipeUserData>>? {
        return safeApiCall {
            userDataApi.getRecipeUserData().await()
        }
    }

    /**
     * lang reaches the API only inside a LangDependRequest.
     */
    suspend fun getUserData(lang: String): ApiResponseBase<UserData>? {
        return safeApiCall {
            userDataApi.getUserData(LangDependRequest(lang)).await()
        }
    }

    suspend fun getUserInfo(): ApiResponseBase<UserInfo>? {
        return safeApiCall {
            userDataApi.getUserInfo().await()
        }
    }

    /**
     * Callers must handle a null return as well as the Boolean inside the response.
     */
    suspend fun setFilterData(filterData: FilterData): ApiResponseBase<Boolean>? {
        return safeApiCall {
            userDataApi.setFilterData(filterData).await()
        }
    }

    suspend fun setRecipeUserData(recipeUserData: RecipeUserData): ApiResponseBase<Boolean>? {
        return safeApiCall {
            userDataApi.setRecipeUserData(recipeUserData).await()
        }
    }
}
