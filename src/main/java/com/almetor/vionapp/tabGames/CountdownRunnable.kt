/*
 * Counts down the reward timer in the game browser by one second per run, reposting itself on the
 * activity's main handler every 1000 ms. When it finishes, it switches the screen to its end
 * state.
 */
package com.almetor.vionapp.tabGames

import androidx.core.view.isVisible
import com.almetor.vionapp.common.MyUtils

class CountdownRunnable(private val activity: GameBrowserActivity) : Runnable {
    override fun run() {
        // One second or less counts as finished, and no further repost happens from here.
        if (activity.rewardCountdownMillis <= 1000) {
            activity.binding.countdownContainer.isVisible = false
            // A reward shows the collect button. Without a reward, the overlay is hidden in screen
            // mode and shown in other modes.
            if (activity.reward > 0) {
                activity.binding.btnCollectReward.isVisible = true
            } else if (activity.isScreenMode) {
                activity.overlayView?.isVisible = false
            } else {
                activity.overlayView?.isVisible = true
            }
        } else {
            // For example, 2500 ms becomes 1500 and then 500. The run after that sees 500 and
            // finishes.
            activity.rewardCountdownMillis -= 1000
            activity.binding.tvTimer.text = MyUtils.formatDuration(activity.rewardCountdownMillis)
            // Once the activity is finishing, no further run is scheduled.
            if (!activity.isFinishing) {
                activity.mainHandler.postDelayed(this, 1000)
            }
        }
    }
}
