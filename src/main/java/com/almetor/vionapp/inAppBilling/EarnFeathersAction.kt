/*
 * A function object that opens EarnFeathersActivity from the given ActivateActivity when it is
 * invoked.
 */
package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.ads.EarnFeathersActivity

internal class EarnFeathersAction(private val activity: ActivateActivity) : () -> Unit {
    override fun invoke() {
        EarnFeathersActivity.start(activity)
    }
}
