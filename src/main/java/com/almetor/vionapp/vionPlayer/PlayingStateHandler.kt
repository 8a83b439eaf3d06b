/*
 * Reacts to play and pause changes by swapping the toggle icon and, on the first playing event,
 * seeking to the saved position.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.R

class PlayingStateHandler(private val activity: VionPlayerActivity) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {

        activity.binding.controller.btnTogglePlay.apply {
            setImageResource(
                if (isPlaying) R.drawable.ic_pause
                else R.drawable.ic_play
            )
        }

        // Resume from time, but only once
        if (isPlaying && !activity.isReady) {
            val previousTimeInSeconds = PlayerPrefs.getPrefs(activity).getLong(activity.getItemKey(), 0L).toInt()
            // Seeks only when more than 30 s would remain: a saved 100 s with a length of 125000
            // ms gives 130000, which is not below, so playback starts from zero.
            if (previousTimeInSeconds * 1000L + 30000 < (activity.mediaPlayer?.length ?: previousTimeInSeconds * 1000L + 40000))   // only seek if more than 30 seconds remain
                activity.mediaPlayer?.setTime((previousTimeInSeconds * 1000).toLong())

            activity.isReady = true
        }

    }
}
