package com.almetor.vionapp.inAppBilling

import com.almetor.vionapp.common.UiUtils
import com.almetor.vionapp.tabProfile.ProfileActivity

internal class ProfileRedirectAction(private val activity: ActivateActivity) : () -> Unit {
        override fun invoke() {
            UiUtils.startActivityClass(activity, ProfileActivity::class.java)
            activity.finishAffinity()
        }
}
