/*
 * Adapts a Kotlin function to an RxJava Consumer; every kind, listed or not, reaches the same
 * call, so each value goes unchanged to action.
 */
package com.almetor.vionapp

import io.reactivex.functions.Consumer

/**
 * Forwards every consumed value to [action]; [kind] tells the subscribers apart.
 */
class FunctionConsumer<T>(private val kind: Int, private val action: (T) -> Unit) : Consumer<T> {

    /**
     * Anything action throws leaves accept unchanged, for the RxJava caller to handle.
     */
    override fun accept(t: T) {
        when (kind) {
            0 -> action.invoke(t)
            1 -> action.invoke(t)
            2 -> action.invoke(t)
            3 -> action.invoke(t)
            4 -> action.invoke(t)
            5 -> action.invoke(t)
            6 -> action.invoke(t)
            7 -> action.invoke(t)
            8 -> action.invoke(t)
            9 -> action.invoke(t)
            10 -> action.invoke(t)
            11 -> action.invoke(t)
            12 -> action.invoke(t)
            13 -> action.invoke(t)
            14 -> action.invoke(t)
            else -> action.invoke(t)
        }
    }
}
