package com.almetor.vionapp.common

import android.view.View

internal class CannotRefreshActivityOnCreateCallback(private val activity: CannotRefreshActivity) :
    (Boolean) -> Unit {
    override fun invoke(density: Boolean) {
        if (density) {
            activity.binding().indicator.visibility = View.VISIBLE
        } else {
            activity.binding().indicator.visibility = View.INVISIBLE
        }
    }
}
