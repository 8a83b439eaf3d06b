package com.almetor.vionapp.vionTV

import android.view.View
import com.almetor.vionapp.common.UiUtils

/**
 * Clears isReady so a later TimeChanged can schedule hiding again.
 */
class HideControlsRunnable(private val activity: LiveTvPlayerActivity): Runnable {
    override fun run() {
        activity.binding.exoPlayerOverlay.centerControls.visibility = View.GONE
        activity.isReady = false
        UiUtils.hideSystemBars(activity, activity.binding.videoLayout)
    }
}
