/*
 * Callback that starts EarnFeathersActivity from the given ActivateActivity when invoked.
 */
package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.ads.EarnFeathersActivity

internal class OpenEarnFeathersAction(private val activity: ActivateActivity) : () -> Unit {
    override fun invoke() {
        EarnFeathersActivity.start(activity)
    }
}
