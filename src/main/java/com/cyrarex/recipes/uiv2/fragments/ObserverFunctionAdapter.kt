/*
 * Adapts a one-argument function into a LiveData Observer. Equality and hash delegate to the
 * wrapped function, so two adapters around the same function compare equal and hash alike.
 */
package com.cyrarex.recipes.uiv2.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == other.functionDelegate
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
