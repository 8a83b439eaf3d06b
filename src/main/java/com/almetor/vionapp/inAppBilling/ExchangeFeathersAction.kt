/*
 * Trades feathers for premium when invoked. If deducting the given feather count succeeds, it
 * saves a premium record that runs 30 days from now. It then shows a confirmation dialog that
 * cannot be dismissed, whose confirm action opens ProfileActivity and finishes this activity with
 * those below it in the task. If the deduction fails, nothing else happens.
 */
package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showConfirmDialog
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.tabProfile.ProfileActivity

internal class ExchangeFeathersAction(
    private val activity: ActivateActivity,
    private val fthrs: Int
) : () -> Unit {
    override fun invoke() {
        if (Feathers.deduct(activity, fthrs)) {
            // 1000 ms × 86400 s × 30 days = 2,592,000,000 ms, which is above Int's maximum, so the
            // 1000L literal keeps the product in Long.
            val exp: Long = System.currentTimeMillis() + (1000L * 86400 * 30)
            Premium.save(
                activity, Premium(
                    true,
                    "Feathers Exhange",
                    null,
                    exp,
                    2,
                    System.currentTimeMillis(),
                    false
                )
            )
            activity.showConfirmDialog(
                "Exchange Successfull",
                "You received 30 days Premium Xon Membership",
                cancellable = false, onYes = {
                    activity.startActivityClass(
                        ProfileActivity::class.java
                    )
                    activity.finishAffinity()
                }
            )
        }
    }
}
