/*
 * Closes the sign-in screen after sign-in succeeds, choosing how far to unwind.
 */
package com.almetor.vionapp.auth

import com.almetor.vionapp.common.NavHelper

class SigninEnqueueWorkNow1(private val activity: SigninActivity) : () -> Unit {
    override fun invoke() {
        // When started from activate, only this screen closes, returning to the one below.
        if (activity.startedFromActivate) {
            activity.finish()
        } else {
            NavHelper.openVisionScreen(activity)

            // Called after opening the vision screen, so back does not lead to sign-in.
            activity.finishAffinity()
        }
    }
}
