/*
 * Callable Boolean handler in which true hides btnPaused and false makes it visible again.
 */
package com.almetor.vionapp.statusFeathers

import android.view.View.GONE
import android.view.View.VISIBLE

internal class PausedButtonVisibility(private val activity: ShareStatusActivity) : (Boolean) -> Unit {
    override fun invoke(showPause: Boolean) {
        activity.binding.btnPaused.visibility = if (showPause) GONE else VISIBLE
    }
}
