/*
 * When invoked, tries to deduct the given feathers. Only if that succeeds does it save a premium
 * record ending 30 days from now and show a dialog that cannot be cancelled, whose confirm button
 * runs ProfileRedirectAction. If the deduction fails, nothing else happens.
 */
package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showConfirmDialog

internal class ExchangeConfirmAction(private val activity: ActivateActivity, private val exfeathers: Int) : () -> Unit {
        override fun invoke() {
            if (Feathers.deduct(activity, exfeathers)) {
                // Premium runs for 30 days from now
                val endTimeMs = System.currentTimeMillis() + (30L * 24L * 60L * 60L * 1000L)
                // The added span is 2,592,000,000 ms, which is larger than the Int maximum, so the
                // Long literals are needed.
                Premium.save(
                    activity,
                    Premium(
                        true,
                        "Feathers Exhange",
                        null,
                        endTimeMs,
                        2,
                        System.currentTimeMillis(),
                        false
                    )
                )
                activity.showConfirmDialog(
                    title = "Exchange Successfull",
                    message = "You received 30 days Premium Xon Membership",
                    cancellable = false,
                    onYes = ProfileRedirectAction(activity)
                )
            }
        }
}
