/*
 * Adapts a plain function into a LiveData Observer that passes each changed value straight to the
 * function.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper around a plain function; equality follows the wrapped function
internal class SubscriptionViewModelKtSamAndroidxLifecycleObserver0(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Accepts any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers of
   * one function match.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

  /**
   * Hashes the delegate to stay consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
