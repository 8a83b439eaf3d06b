package com.almetor.vionapp.services

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Wraps a Kotlin lambda as a Play services OnSuccessListener taking an untyped result.
 */
class SuccessCallbackAdapter(
    val kind: Int,
    val handler: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(arg: Any?) {
        // kind 0 goes through the refresh service's enqueue callback, the rest call the handler directly
        if (kind == 0) {
            handler(arg)
        } else {
            handler(arg)
        }
    }
}
