/*
 * Handles a click according to kind. 0 closes the activity. 1 queues a refresh job, opens the
 * vision screen and closes the activity. Any other value opens a fixed app through its launch
 * intent, or shows the VPN promo when that app is not installed.
 */
package com.almetor.vionapp.common

import android.content.Intent
import android.view.View
import com.almetor.vionapp.services.MyRefreshService2

class ActionClickListener(val activity: CannotRefreshActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                MyRefreshService2.enqueueWork(activity.applicationContext)
                NavHelper.openVisionScreen(activity)
                activity.finish()
            }
            else -> {
                // A failure while looking up or starting the launch intent also falls back to the
                // promo.
                kotlin.runCatching {
                    val launchIntent: Intent? = activity.packageManager
                        ?.getLaunchIntentForPackage("com.free.unlimited.lemon.vpn")
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent)
                    } else {
                        MyUtils.openVpnPromo(activity)
                    }
                }.getOrElse {
                    MyUtils.openVpnPromo(activity)
                }
            }
        }
    }
}
