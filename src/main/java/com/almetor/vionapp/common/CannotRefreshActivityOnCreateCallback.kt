/*
 * Sets the activity's progress bar to visible when given true, and to invisible (still taking
 * layout space) when given false.
 */
package com.almetor.vionapp.common

import android.view.View

internal class CannotRefreshActivityOnCreateCallback(private val activity: CannotRefreshActivity) :
    (Boolean) -> Unit {
    override fun invoke(density: Boolean) {
        if (density) {
            activity.binding.progressBar.visibility = View.VISIBLE
        } else {
            activity.binding.progressBar.visibility = View.INVISIBLE
        }
    }
}
