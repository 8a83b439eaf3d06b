/*
 * Callable Boolean handler that shows the pb progress view on true and sets it GONE on false.
 */
package com.almetor.vionapp.statusFeathers

import android.view.View.GONE
import android.view.View.VISIBLE

internal class BufferingVisibility(private val activity: ShareStatusActivity) : (Boolean) -> Unit {
    override fun invoke(isBuffering: Boolean) {
        activity.binding.pb.visibility = if (isBuffering) VISIBLE else GONE
    }
}
