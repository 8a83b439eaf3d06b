/*
 * Success listener that hands the task result to callback. Every value of kind leads to the same
 * call.
 */
package com.almetor.vionapp.services

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    private val kind: Int,
    private val callback: (result: Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) = when (kind) {
        0 -> callback(result)
        1 -> callback(result)
        else -> callback(result)
    }
}
