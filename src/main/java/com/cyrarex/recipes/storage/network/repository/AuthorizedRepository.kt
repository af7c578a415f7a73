package com.cyrarex.recipes.storage.network.repository

import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import java.io.IOException
import retrofit2.HttpException

/**
 * For calls that need the user's session token: a 401 answer refreshes the token once and repeats
 * the call.
 */
open class AuthorizedRepository(private val accessTokenManager: IAccessTokenManager) : BaseRepository() {

    override suspend fun <T : Any> processHttpException(e: HttpException, call: suspend () -> T): Result<T> {
        if (e.code() != 401 || !accessTokenManager.updateAccessToken()) {
            return super.processHttpException(e, call)
        }
        return try {
            Result.Success(data = call.invoke())
        } catch (ex: Exception) {
            Result.Error(IOException("Error Occurred during getting safe Api result after token refresh", ex))
        }
    }
}
