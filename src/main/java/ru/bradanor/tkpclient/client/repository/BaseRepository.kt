/*
 * Turns suspend network calls into nullable results. safeApiResult wraps any Exception as
 * Result.Error, keeping the status code in the message when the exception is an HttpException.
 * safeApiCall then returns the data from a Result.Success and null for everything else.
 */
package ru.bradanor.tkpclient.client.repository

import com.cyrarex.recipes.storage.network.repository.Result
import java.io.IOException
import retrofit2.HttpException

open class BaseRepository {

    suspend fun <T : Any> safeApiCall(call: suspend () -> T): T? {
        // Because T is non-null, a null return always means the call threw, and the error detail
        // is dropped.
        return when (val result = safeApiResult(call)) {
            is Result.Success -> result.data
            else -> null
        }
    }

    private suspend fun <T : Any> safeApiResult(call: suspend () -> T): Result<T> {
        return try {
            Result.Success(call.invoke())
        } catch (e: HttpException) {
            return Result.Error(IOException("Error Occurred during getting safe Api result, code - ${e.code()}"))
        } catch (e: Exception) {
            Result.Error(IOException("Error Occurred during getting safe Api result"))
        }

    }
}
