/*
 * Wraps a plain (T) -> Unit function as a LiveData Observer. Its equality and hash come from that
 * function, so two wrappers of the same function count as one observer when LiveData compares
 * them.
 */
package com.cyrarex.recipes.uiv2.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter whose equality is based on the wrapped function
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that also implements FunctionAdapter with an equal delegate, not just
     * another instance of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
