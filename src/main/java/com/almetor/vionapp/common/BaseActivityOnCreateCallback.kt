package com.almetor.vionapp.common

internal class BaseActivityOnCreateCallback(private val activity: BaseActivity) : (Boolean) -> Unit {
    override fun invoke(density: Boolean) {
        if (density) {
            if (activity.dialog.isAdded) activity.dialog.dismiss()
        } else {
            activity.dialog.isCancelable = true
            if (!activity.dialog.isAdded) {
                activity.dialog.show(activity)
            }
        }
    }
}
