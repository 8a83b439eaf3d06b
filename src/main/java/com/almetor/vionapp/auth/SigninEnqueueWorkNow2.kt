/*
 * Shows a generic "Something went wrong" message on the sign-in screen.
 */
package com.almetor.vionapp.auth

import com.almetor.vionapp.common.showMessage

class SigninEnqueueWorkNow2(private val activity: SigninActivity) : () -> Unit {
    override fun invoke() {

        activity.showMessage("Something went wrong")
    }
}
