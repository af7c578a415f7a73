package com.cyrarex.recipes.storage.network.repository

import android.util.Log
import java.io.IOException
import retrofit2.HttpException

open class BaseRepository {

  companion object {
    private const val LOG_TAG = "BaseRepository"
  }

  /**
   * Safe api call.
   *
   * @param call - suspending method which returns a response of type [T]
   * @return Any object of type [T] or null in case fatal error
   */
  open suspend fun <T : Any> safeApiCall(call: suspend () -> T): T? {
    val result: Result<T> = safeApiResult(call)
    return when (result) {
      is Result.Success -> result.data
      is Result.Error -> {
        // Every failure is logged and turned into null. Callers cannot tell an HTTP error from a
        // network error.
        Log.e(LOG_TAG, "Error Occurred during getting safe Api call", result.exception)
        null
      }
    }
  }

  /**
   * Safe api call returning a [Result].
   *
   * @param call - suspending method which returns a response of type [T]
   * @return Object of [Result] type with contains [Result.Success.data] as [T] object in case
   *   success result and [Result.Error.exception] as [Exception] in case fatal result
   */
  protected suspend fun <T : Any> safeApiResult(call: suspend () -> T): Result<T> {
    // HttpException must be caught before Exception. Otherwise the general branch would absorb
    // HTTP errors and skip processHttpException.
    return try {
      Result.Success(data = call.invoke())
    } catch (e: HttpException) {
      processHttpException(e, call)
    } catch (e: Exception) {
      Result.Error(IOException("Error Occurred during getting safe Api result", e))
    }
  }

  /**
   * Http Exception processing. Currently - just returns an error with the response code.
   *
   * @param e - exception of [HttpException] type
   * @param call - call with which method was called
   * @return [Result] of T object
   */
  protected open suspend fun <T : Any> processHttpException(e: HttpException, call: suspend () -> T): Result<T> {
    // Only the status code is kept; a 404 gives a message ending "code - 404".
    return Result.Error(IOException("Error Occurred during getting safe Api result, code - ${e.code()}"))
  }
}
