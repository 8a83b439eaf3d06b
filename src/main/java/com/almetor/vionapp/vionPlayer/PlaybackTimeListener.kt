/*
 * Updates position text and seek bar per tick, ends loading once progress is positive, and when
 * ready saves the position in seconds and percent.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

class PlaybackTimeListener(val activity: VionPlayerActivity) : (Long) -> Unit {
    override fun invoke(l: Long) {
        val track = activity.binding.controller
        track.positionText.text = AspectRatioHelper.formatTime(l)
        track.seekBar.progress = l.toInt()

        if (track.seekBar.progress > 0) {
            activity.isSeeking = true
            activity.binding.loadingCon.visibility = View.GONE
            activity.timer?.cancel()
        }

        if (!activity.isReady) return

        val current = System.currentTimeMillis()
        // lastSeekTime marks the last save, so saves happen at most every two seconds; an update
        // 1500 ms later is skipped.
        if (current - activity.lastSeekTime > 2000) {
            val n = l / 1000
            try {
                PlayerPrefs.putLong(activity, activity.getItemKey(), n)
                // Example: 30000 ms of a 120000 length stores 25; a null mediaPlayer returns after
                // the seconds value, leaving lastSeekTime unchanged.
                PlayerPrefs.putLong(activity, activity.getItemKey() + "_percent", (l.toDouble() / (activity.mediaPlayer?.length ?: return) * 100).toLong())
            } catch (e: Throwable) {
            }
            activity.lastSeekTime = current
        }
    }
}
