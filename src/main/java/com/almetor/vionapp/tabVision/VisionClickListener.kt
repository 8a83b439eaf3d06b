/*
 * Handles two clicks on the vision screen, picked by mode. Mode 0 opens the fire link directly if
 * it was already clicked on the current formatted day. Otherwise it first asks for confirmation
 * through a dialog and hands the choice to FireClickAction. Any other mode opens
 * ShareStatusActivity.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import androidx.preference.PreferenceManager
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showConfirmDialog
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.statusFeathers.ShareStatusActivity

class VisionClickListener(private val activity: VisionActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val feathers = BrowserApp.settings?.feathers_pop_reward ?: 0
                // A reward of 0, or missing settings, leaves the count blank, so the title reads "
                // Reward Feathers".
                val textFeathers = if (feathers == 0) "" else "$feathers"
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
                val now = System.currentTimeMillis()
                // The stored "fire_clicked_day" value is compared with today's formatted date; a
                // missing value defaults to "" and so never matches, and the dialog is shown.
                if (MyUtils.formatDate(now) == sharedPref.getString("fire_clicked_day", "")) activity.openFireLink()
                else {
                    // The dialog is built with true as its flag, and FireClickAction runs for the
                    // confirmed choice.
                    activity.showConfirmDialog(
                        "$textFeathers Reward Feathers",
                        "By Pression OK, you will earn $textFeathers Premium Feathers in reward ONCE IN A DAY but, " +
                                "you may be redirected to a Third Party Webpage", true, FireClickAction(activity))
                }
            }
            else -> activity.startActivityClass(ShareStatusActivity::class.java)
        }
    }
}
