/*
 * Hides the player controls and system bars and clears isReady, which lets the next playback time
 * update schedule it again.
 */
package com.almetor.vionapp.vionTV

import android.view.View
import com.almetor.vionapp.common.hideSystemBars

class HideControlsRunnable(private val activity: LiveTvPlayerActivity): Runnable {
    override fun run() {
        activity.binding.controller.rootLayout.visibility = View.GONE
        activity.isReady = false
        activity.hideSystemBars(activity.binding.videoLayout)
    }
}
