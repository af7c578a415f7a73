package com.cyrarex.recipes.storage.network.repository

/**
 * A generic class that holds either a successful value or an error.
 * @param <T> type of the response object
 */
sealed class Result<out T : Any> {

  data class Success<out T : Any>(val data: T) : Result<T>()

  /**
   * Result<Nothing> lets one Error stand for any Result<T> through covariance.
   */
  data class Error(val exception: Exception) : Result<Nothing>()
}
