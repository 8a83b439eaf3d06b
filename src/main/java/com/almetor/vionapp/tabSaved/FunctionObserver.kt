/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each changed value to it, with
 * equals and hashCode keyed on that lambda so a new wrapper matches an earlier one around the same
 * function.
 */
package com.almetor.vionapp.tabSaved

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a lambda; two observers are equal when they wrap the same function
class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = function
        val thatFunction = (other as? FunctionAdapter)?.functionDelegate

        // Only an object that is both an Observer and a FunctionAdapter can be equal; a bare
        // lambda never is.
        return if(other !is Observer<*> || other !is FunctionAdapter) false
        else if (thisFunction == thatFunction) true
        else false
    }

    override fun hashCode() : Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
