/*
 * Shows or hides the activity's offline bottom sheet from one boolean: true dismisses it if it is
 * attached, false makes it cancelable and shows it unless already added.
 */
package com.almetor.vionapp.common

internal class BaseActivityOnCreateCallback(private val activity: BaseActivity) : (Boolean) -> Unit {
    override fun invoke(density: Boolean) {
        if (density) {
            if (activity.offlineSheet.isAdded) activity.offlineSheet.dismiss()
        } else {
            activity.offlineSheet.isCancelable = true
            if (!activity.offlineSheet.isAdded) {
                activity.offlineSheet.showBottomSheet(activity)
            }
        }
    }
}
