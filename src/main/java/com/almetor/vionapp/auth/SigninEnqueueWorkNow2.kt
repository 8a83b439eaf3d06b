package com.almetor.vionapp.auth

import com.almetor.vionapp.common.AppConstants

class SigninEnqueueWorkNow2(private val activity: SigninActivity) : () -> Unit {
    override fun invoke() {

        // Shows only a generic message and leaves the activity open.
        AppConstants.showMessage(activity, "Something went wrong")
    }
}
