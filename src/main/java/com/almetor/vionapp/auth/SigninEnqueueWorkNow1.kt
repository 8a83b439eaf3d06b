package com.almetor.vionapp.auth

import com.almetor.vionapp.common.Session

class SigninEnqueueWorkNow1(private val activity: SigninActivity) : () -> Unit {
    override fun invoke() {
        // Opened from activation: close this screen and start no new session.
        if (activity.startedFromActivate) {
            activity.finish()
        } else {
            Session.start(activity)

            activity.finishAffinity()
        }
    }
}
