/*
 * Opens the profile screen, then calls finishAffinity so this activity and those beneath it in its
 * task are closed.
 */
package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.tabProfile.ProfileActivity

internal class ProfileRedirectAction(private val activity: ActivateActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivityClass(ProfileActivity::class.java)
            activity.finishAffinity()
        }
}
