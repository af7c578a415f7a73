/*
 * Wraps a plain function as an Observer of Any? and passes each changed value straight to it,
 * while equals and hashCode both follow the wrapped function.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter(private val function: (arg: Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is LifecycleObserverAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
