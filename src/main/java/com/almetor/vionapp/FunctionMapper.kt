/*
 * Adapts a Kotlin function to an RxJava Function; for any kind, listed or falling to else, apply
 * returns the mapper's result for the value unchanged.
 */
package com.almetor.vionapp

import io.reactivex.functions.Function

/**
 * Maps every value with [mapper]; [kind] tells the mappings apart.
 */
class FunctionMapper<T, R>(private val kind: Int, private val mapper: (T) -> R) : Function<T, R> {

    /**
     * The parameter is typed T & Any, a definitely non-null type, since RxJava's Function receives
     * non-null values; the result R is passed back as mapper returns it.
     */
    override fun apply(t: T & Any): R {
        return when (kind) {
            0 -> mapper.invoke(t)
            1 -> mapper.invoke(t)
            2 -> mapper.invoke(t)
            3 -> mapper.invoke(t)
            4 -> mapper.invoke(t)
            5 -> mapper.invoke(t)
            6 -> mapper.invoke(t)
            7 -> mapper.invoke(t)
            8 -> mapper.invoke(t)
            9 -> mapper.invoke(t)
            10 -> mapper.invoke(t)
            11 -> mapper.invoke(t)
            12 -> mapper.invoke(t)
            13 -> mapper.invoke(t)
            14 -> mapper.invoke(t)
            15 -> mapper.invoke(t)
            16 -> mapper.invoke(t)
            17 -> mapper.invoke(t)
            18 -> mapper.invoke(t)
            19 -> mapper.invoke(t)
            else -> mapper.invoke(t)
        }
    }
}
