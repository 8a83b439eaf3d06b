/*
 * Awards feathers for a fire tap, saves today's formatted date as fire_clicked_day, then opens the
 * activity's fire link.
 */
package com.almetor.vionapp.tabVision

import androidx.preference.PreferenceManager
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils

internal class FireClickAction(val activity: VisionActivity) : () -> Unit {

    override fun invoke() {
        // One feather is awarded when settings or the reward field is null.
        Feathers.addFeathers(activity, BrowserApp.settings?.feathers_pop_reward ?: 1)

        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val key = MyUtils.formatDate(System.currentTimeMillis())
        prefs.edit().putString("fire_clicked_day", key).apply()

        activity.openFireLink()
    }
}
