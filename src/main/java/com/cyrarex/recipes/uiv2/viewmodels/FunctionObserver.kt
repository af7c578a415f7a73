/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight to it.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * equal observers.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionObserver) {
            return false
        }
        return other.function == function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
